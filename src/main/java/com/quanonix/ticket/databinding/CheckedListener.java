/*
 * Runs each time the radio button reports a checked change through the binding's inverse listener.
 * It reads the button and the binding's current view model at call time, so it always targets
 * whichever view model is bound now. When the view model or its checked field is null, the change
 * is dropped.
 */
package com.quanonix.ticket.databinding;

// Writes the radio button's checked state back into viewModel.checked.
class CheckedListener implements android.databinding.InverseBindingListener  {
    final GridItemSelectLevelBinding binding;

    CheckedListener(GridItemSelectLevelBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // RadioButton isRadioChecked
        boolean isRadioChecked = binding.radioButton.isChecked();
        // is viewModel.checked
        android.databinding.ObservableBoolean viewModelChecked = null;
        // is viewModel
        com.quanonix.ticket.app.presenter.vModel.LevelViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null ? viewModel.checked : null
        viewModelChecked = ((viewModelJavaLangObjectNull) ? (viewModel.checked) : (null));


        if (viewModelJavaLangObjectNull) {


            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;

            viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
            if (viewModelCheckedJavaLangObjectNull) {

                // set() fires a field change that GridItemSelectLevelBinding turns into dirty bit
                // 0x2, so the next rebind pushes this same value back onto the button.
                viewModelChecked.set(((isRadioChecked) ? (true) : (false)));
            }
        }
    }
}
