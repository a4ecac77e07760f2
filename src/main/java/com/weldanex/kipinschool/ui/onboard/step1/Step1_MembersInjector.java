/*
 * Sets the presenter on a Step1 fragment. injectMembers draws one presenter from the provider per
 * call and passes it to injectPresenter, which writes Step1's presenter field in place. The
 * provider is typed to the Step1MVPPresenter interface, so this injector never names a concrete
 * presenter class.
 */
package com.weldanex.kipinschool.ui.onboard.step1;

import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Step1_MembersInjector implements MembersInjector<Step1> {
  private final Provider<Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>> presenterProvider;

  public Step1_MembersInjector(
      Provider<Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Step1> create(
      Provider<Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>> presenterProvider) {
    return new Step1_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Step1 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      Step1 instance, Step1MVPPresenter<Step1MVPView, Step1MVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
