/*
 * Builds a white dialog in code. DialogBuilder holds the title, message, custom view, button
 * texts, colours and callbacks, and its buildLayout turns them into one vertical LinearLayout. The
 * AlertDialog2 constructor installs that layout as its content. show() builds and shows the dialog
 * in one step, and each button runs its callback, if one is set, before it dismisses the dialog.
 */
package ext.dialogs.alert.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with an optional title, message, custom view and two buttons. The buttons run their
 * callback and then close the dialog.
 */
public class AlertDialog2 extends Dialog {

    /**
     * A button's action; it receives the dialog.
     */
    public interface ButtonCallback {
        void onClick(AlertDialog2 dialog);
    }

    /**
     * The builder this dialog was made from; the builder's rootLayout is this dialog's content
     * view.
     */
    public final DialogBuilder builder;

    public AlertDialog2(DialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // This must come before setContentView, because the platform rejects window features that
        // are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.buildLayout(this));
        if (getWindow() != null) {
            // With a transparent window background and a MATCH_PARENT width, the white rootLayout
            // is the only visible panel, and it spans the screen width.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class DialogBuilder {
        public final Context context;
        /**
         * There is one layout per builder, and every dialog this builder makes reuses it;
         * buildLayout detaches and empties it before each use.
         */
        public final LinearLayout rootLayout;
        public String title;
        public String content;
        public String positiveText;
        public String negativeText;
        public int positiveColor = Color.BLACK;
        public int negativeColor = Color.BLACK;
        public int contentColor = Color.DKGRAY;
        public ButtonCallback onPositive;
        public ButtonCallback onNegative;
        public View contentView;
        /**
         * The four margins are in pixels and go to setMargins unchanged, with no dp conversion.
         */
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public DialogBuilder(Context context) {
            this.context = context;
            // 16 dp of padding on every side, converted to pixels once, when the builder is
            // created.
            int padding = dp(16);
            rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(padding, padding, padding, padding);
        }

        public DialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The dialog's own view, with the given margins around it.
         */
        public DialogBuilder customView(View view, int left, int top, int right, int bottom) {
            this.contentView = view;
            this.leftMargin = left;
            this.topMargin = top;
            this.rightMargin = right;
            this.bottomMargin = bottom;
            return this;
        }

        /**
         * Builds the dialog, shows it and returns it.
         */
        public AlertDialog2 show() {
            AlertDialog2 dialog = new AlertDialog2(this);
            dialog.show();
            return dialog;
        }

        public LinearLayout buildLayout(final AlertDialog2 dialog) {
            // A view can have only one parent, so if an earlier dialog from this builder still
            // holds rootLayout, setContentView would throw unless the layout is detached first.
            if (rootLayout.getParent() != null) {
                ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            }
            // The layout is rebuilt from the current fields each time, so fields changed between
            // builds take effect and no child is added twice.
            rootLayout.removeAllViews();
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(Color.BLACK);
                rootLayout.addView(titleView);
            }
            if (content != null) {
                TextView contentTextView = new TextView(context);
                contentTextView.setText(content);
                contentTextView.setTextColor(contentColor);
                contentTextView.setPadding(0, dp(8), 0, dp(8));
                rootLayout.addView(contentTextView);
            }
            if (contentView != null) {
                // The same one-parent rule applies to the custom view when it is shown a second
                // time.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                rootLayout.addView(contentView, params);
            }
            // The button row appears only when at least one button text is set. The negative
            // button is added first, so with END gravity the positive button sits rightmost.
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                buttons.setGravity(Gravity.END);
                if (negativeText != null) {
                    buttons.addView(button(negativeText, negativeColor, onNegative, dialog));
                }
                if (positiveText != null) {
                    buttons.addView(button(positiveText, positiveColor, onPositive, dialog));
                }
                rootLayout.addView(buttons);
            }
            return rootLayout;
        }

        public Button button(String text, int color, final ButtonCallback callback, final AlertDialog2 dialog) {
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(color);
            button.setBackgroundColor(Color.TRANSPARENT);
            // The callback runs before dismiss, so it can still read the dialog's views. With a
            // null callback, the button only closes the dialog.
            button.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClick(dialog);
                }
                dialog.dismiss();
            });
            return button;
        }

        /**
         * Converts dp to whole pixels by rounding; for example, 16 dp at density 2.75 gives 44 px.
         */
        public int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
