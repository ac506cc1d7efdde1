// Stand-in for the privacy dialog library: what the dialog's two buttons report.
package com.zy.privacy;

public interface IPrivacyDialogDelegate {
    void onAgreeButtonClicked();

    void onExitButtonClicked();
}
