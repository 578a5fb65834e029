// Stand-in for the policy-dialog library (no registry serves it): shows the rule dialog and calls back.
package com.db.policylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class Policy {
    private static final Policy instance = new Policy();

    public interface RuleListener {
        void rule(boolean hasShow);
    }

    public interface PolicyClick {
        void policyCancelClick(int i);

        void oneClick();

        void twoClick();
    }

    public static Policy getInstance() {
        return instance;
    }

    /** The listener handles the links and the cancel click too. */
    public void showRuleDialog(Activity activity, String title, String text, int linkColor, RuleListener listener) {
        PolicyClick click = (PolicyClick) listener;
        int color = activity.getColor(linkColor);
        SpannableString message = new SpannableString(text);
        link(message, "《用户协议》", color, click::oneClick);
        link(message, "《隐私政策》", color, click::twoClick);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("同意", (d, which) -> listener.rule(true))
                .setNegativeButton("不同意", (d, which) -> {
                    click.policyCancelClick(which);
                    listener.rule(false);
                }).show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString message, String word, int color, Runnable onClick) {
        int start = message.toString().indexOf(word);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, start, start + word.length(), 0);
    }
}
