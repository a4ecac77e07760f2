// Stand-in for material stepper (com.stepstone.stepper, not available here): a small own replacement.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Shows one step fragment at a time above a bar with Back and Next (Complete on the last step).
 * Each step fragment is added once and then shown or hidden, so its state survives moving around.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (!isLastStep()) {
                setCurrentStepPosition(currentStepPosition + 1);
            }
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            // On the first step, Back does nothing here and StepperListener.onReturn is never
            // called. Material stepper calls onReturn at that point instead.
            if (currentStepPosition > 0) {
                setCurrentStepPosition(currentStepPosition - 1);
            }
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            if (listener != null) {
                listener.onCompleted(nextButton);
            }
        }
    }

    private final FrameLayout content;
    private final Button backButton;
    private final Button nextButton;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        // Steps sit in a plain FrameLayout and are shown or hidden, with no swiping between them
        // and no progress tabs or dots like material stepper's ViewPager gives.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        backButton = new Button(context);
        // Button labels are fixed English text here, and Back stays visible on the first step.
        // Material stepper takes the labels from layout attributes and hides Back on the first
        // step by default.
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> proceed());
        bar.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AbstractFragmentStepAdapter getAdapter() {
        return adapter;
    }

    /** Sets the steps and shows the first one. */
    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        setCurrentStepPosition(0);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    /** Shows the step at {@code position}, adding its fragment the first time. */
    public void setCurrentStepPosition(int position) {
        FragmentManager fm = adapter.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment shown = fm.findFragmentByTag(tag(position));
        if (shown == null) {
            shown = (Fragment) adapter.createStep(position);
            transaction.add(content.getId(), shown, tag(position));
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment other = fm.findFragmentByTag(tag(i));
            if (other != null && other != shown) {
                transaction.hide(other);
            }
        }
        transaction.show(shown).commitNowAllowingStateLoss();

        currentStepPosition = position;
        nextButton.setText(isLastStep() ? "Complete" : "Next");
        ((Step) shown).onSelected();
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }

    /** Same as pressing Next (Complete on the last step). */
    public void proceed() {
        Step step = currentStep();
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
        } else if (isLastStep()) {
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                new OnCompleteClickedCallback().complete();
            }
        } else if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
        } else {
            new OnNextClickedCallback().goToNextStep();
        }
    }

    private void onBackClicked() {
        Step step = currentStep();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            new OnBackClickedCallback().goToPrevStep();
        }
    }

    private Step currentStep() {
        return (Step) adapter.getFragmentManager().findFragmentByTag(tag(currentStepPosition));
    }

    private boolean isLastStep() {
        return currentStepPosition == adapter.getCount() - 1;
    }

    private static String tag(int position) {
        return "com.stepstone.stepper:step:" + position;
    }
}
