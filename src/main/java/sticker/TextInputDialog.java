/*
 * Builds a plain dialog in code, with no layout resource: a text field above a confirm button in a
 * vertical layout. Confirming only calls the listener, so rejecting the text or closing the dialog
 * is up to that listener.
 */
package sticker;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Asks for a text; the confirm button hands the dialog to the listener, which dismisses it. */
public class TextInputDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm(TextInputDialog dialog);
    }

    private final EditText editText;
    private final Button confirmButton;

    public TextInputDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        editText.setHint("请输入文字");
        layout.addView(editText);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        layout.addView(confirmButton);
        setContentView(layout);
    }

    /**
     * Each call replaces the button's click listener, and until one is set a click does nothing.
     * It returns this so that creating, wiring and showing the dialog can be chained.
     */
    public TextInputDialog setOnConfirmListener(OnConfirmListener listener) {
        confirmButton.setOnClickListener(v -> listener.onConfirm(this));
        return this;
    }

    public String getText() {
        return editText.getText().toString();
    }
}
