// Stand-in for material stepper (com.stepstone.stepper, not available here): a small own replacement.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;

/** Makes the steps of a StepperLayout: androidx Fragments that implement {@link Step}. */
public abstract class AbstractFragmentStepAdapter {

    private final FragmentManager fragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public abstract Step createStep(int position);

    public abstract int getCount();

    /** Where the StepperLayout adds the step fragments. */
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
