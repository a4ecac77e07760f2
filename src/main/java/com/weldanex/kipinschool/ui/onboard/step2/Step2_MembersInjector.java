/*
 * Fills a Step2 fragment's presenter field from a provider. injectMembers fetches one presenter
 * and passes it to the static injectPresenter, which writes the field directly.
 */
package com.weldanex.kipinschool.ui.onboard.step2;

import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Step2_MembersInjector implements MembersInjector<Step2> {
  private final Provider<Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>> presenterProvider;

  public Step2_MembersInjector(
      Provider<Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Step2> create(
      Provider<Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>> presenterProvider) {
    return new Step2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Step2 instance) {
    // get() is called again for each injected Step2, so every instance receives whatever the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      Step2 instance, Step2MVPPresenter<Step2MVPView, Step2MVPInteractor> presenter) {
    // Plain field assignment requires Step2.presenter to be neither private nor final, and it
    // replaces any earlier value.
    instance.presenter = presenter;
  }
}
