// Stand-in for material stepper (com.stepstone.stepper, not available here): a small own replacement.
package com.stepstone.stepper;

/** A step that decides when the stepper moves: it calls the callback it is given. */
public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
