/*
 * Dagger module that binds the attempt screen's interfaces to their concrete classes. Each
 * provider returns the object Dagger already built. A request for AttemptMVPInteractor gets the
 * injected AttemptInteractor, and the presenter interface gets AttemptPresenter with the same type
 * arguments.
 */
package com.weldanex.kipinschool.ui.fragments.tryout

import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptInteractor
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptMVPPresenter
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptPresenter
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView
import dagger.Module
import dagger.Provides

@Module
class AttemptFragmentModule{
    @Provides
    internal fun provideAttemptInteractor(interactor: AttemptInteractor): AttemptMVPInteractor {
        return interactor
    }

    @Provides
    internal fun provideAttemptPresenter(presenter: AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>):
            AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor> {
        return presenter
    }
}
