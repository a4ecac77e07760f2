// Stand-in for material stepper (com.stepstone.stepper, not available here): a small own replacement.
package com.stepstone.stepper;

/** A page of a {@link StepperLayout}; implemented by the step fragments. */
public interface Step {

    /** Null when the user may leave the step forward, else why not. */
    VerificationError verifyStep();

    /** Called when the step is shown. */
    void onSelected();

    /** Called with the error {@link #verifyStep()} returned. */
    void onError(VerificationError error);
}
