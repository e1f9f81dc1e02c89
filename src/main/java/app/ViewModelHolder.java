/*
 * Base class holding one public, mutable view model reference for implementers.
 */
package app;

import common.BaseViewModel;

public abstract class ViewModelHolder<T extends BaseViewModel> implements ViewModelBinding {
    public T mViewModel;
}
