/*
 * Answers GeckoView page prompts with Android dialogs. Alert, button and text prompts each create
 * a pending GeckoResult and build an AlertDialog whose button listeners receive that result. Each
 * then passes the result and builder to showDialog, which adds cancel and dismiss listeners,
 * records the dialog and shows it. Gecko gets the result back before the user answers. File
 * prompts open no dialog and are handed entirely to the function given at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import java.util.LinkedHashSet;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class PromptHandler implements GeckoSession.PromptDelegate {
    public final Context context;
    public final ObjectFunction filePromptHandler;
    /**
     * An insertion-ordered set of the dialogs made by showDialog; the dismiss listener receives
     * both this handler and its dialog.
     */
    public final LinkedHashSet dialogs;

    public PromptHandler(Context context, ObjectFunction filePromptHandler) {
        this.context = context;
        this.filePromptHandler = filePromptHandler;
        this.dialogs = new LinkedHashSet<>();
    }

    /**
     * The cancel listener is set on the builder before create so the built dialog has it; the
     * dialog is recorded before it is shown, and the dismiss listener also gets the prompt and
     * result.
     */
    public final void showDialog(final GeckoSession.PromptDelegate.BasePrompt basePrompt, GeckoResult geckoResult, AlertDialog.Builder builder) {
        AlertDialog alertDialogCreate = builder.setOnCancelListener(new PromptCancelListener(basePrompt, geckoResult)).create();
        alertDialogCreate.getClass();
        this.dialogs.add(alertDialogCreate);
        alertDialogCreate.setOnDismissListener(new PromptDismissListener(this, alertDialogCreate, basePrompt, geckoResult));
        alertDialogCreate.show();
    }

    @Override // org.mozilla.geckoview.GeckoSession.PromptDelegate
    public final GeckoResult onAlertPrompt(GeckoSession geckoSession, GeckoSession.PromptDelegate.AlertPrompt alertPrompt) {
        geckoSession.getClass();
        alertPrompt.getClass();
        GeckoResult geckoResult = new GeckoResult();
        // A single positive button with DismissButtonListener variant 0; the text prompt uses
        // variant 1 of the same class on its negative button.
        AlertDialog.Builder positiveButton = new AlertDialog.Builder(this.context).setMessage(alertPrompt.message).setPositiveButton("\u0628\u0627\u0634\u0647", new DismissButtonListener(alertPrompt, geckoResult, (byte) 0));
        positiveButton.getClass();
        showDialog(alertPrompt, geckoResult, positiveButton);
        return geckoResult;
    }

    @Override // org.mozilla.geckoview.GeckoSession.PromptDelegate
    public final GeckoResult onButtonPrompt(GeckoSession geckoSession, GeckoSession.PromptDelegate.ButtonPrompt buttonPrompt) {
        geckoSession.getClass();
        buttonPrompt.getClass();
        GeckoResult geckoResult = new GeckoResult();
        // Two buttons, with ConfirmButtonListener variant 0 on the positive one and variant 1 on
        // the negative one, both sharing the same prompt and result.
        AlertDialog.Builder negativeButton = new AlertDialog.Builder(this.context).setMessage(buttonPrompt.message).setPositiveButton("\u062a\u0623\u06cc\u06cc\u062f", new ConfirmButtonListener(buttonPrompt, geckoResult, (byte) 0)).setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", new ConfirmButtonListener(buttonPrompt, geckoResult, (byte) 1));
        negativeButton.getClass();
        showDialog(buttonPrompt, geckoResult, negativeButton);
        return geckoResult;
    }

    @Override // org.mozilla.geckoview.GeckoSession.PromptDelegate
    public final GeckoResult onFilePrompt(GeckoSession geckoSession, GeckoSession.PromptDelegate.FilePrompt filePrompt) {
        geckoSession.getClass();
        filePrompt.getClass();
        // The function's return value is cast to GeckoResult and returned to Gecko, so it must
        // return one or this throws ClassCastException.
        return (GeckoResult) this.filePromptHandler.invoke(filePrompt);
    }

    @Override // org.mozilla.geckoview.GeckoSession.PromptDelegate
    public final GeckoResult onTextPrompt(GeckoSession geckoSession, GeckoSession.PromptDelegate.TextPrompt textPrompt) {
        geckoSession.getClass();
        textPrompt.getClass();
        GeckoResult geckoResult = new GeckoResult();
        Context context = this.context;
        EditText editText = new EditText(context);
        String str = textPrompt.defaultValue;
        // A null default value shows an empty field instead.
        if (str == null) {
            str = "";
        }
        editText.setText(str);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(textPrompt.message).setView(editText);
        // The confirm listener receives the EditText along with the prompt and the result.
        builder.setPositiveButton("\u062a\u0623\u06cc\u06cc\u062f", new TextConfirmListener(textPrompt, geckoResult, editText));
        builder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", new DismissButtonListener(textPrompt, geckoResult, (byte) 1));
        builder.getClass();
        showDialog(textPrompt, geckoResult, builder);
        return geckoResult;
    }
}
