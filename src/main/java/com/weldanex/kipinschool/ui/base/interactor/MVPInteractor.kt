/*
 * Marker type that bounds the interactor parameter of presenters; it declares no methods.
 */
package com.weldanex.kipinschool.ui.base.interactor

interface MVPInteractor
