/*
 * Builds an alert-style dialog fragment in two steps. DialogBuilder writes each option straight
 * into the fields of one DialogFragment that it creates up front. The fragment turns those fields
 * into an AlertDialog when the framework asks for its dialog, which happens after show(), so every
 * option must be set before then. Button taps go through onButton to the matching
 * OnButtonClickListener, and the title and message pass through colored to pick up an optional
 * colour.
 */
package com.evrivo.glamera.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog with a title, a message and up to two buttons, built step by step and shown as a
 * dialog fragment.
 */
public final class AnimatedDialogHelper {

    private AnimatedDialogHelper() {
    }

    /**
     * Receives the fragment whose button was tapped, so a handler can still reach that fragment
     * after the tap.
     */
    public interface OnButtonClickListener {
        void onClick(DialogFragment dialog);
    }

    public static class DialogBuilder {

        private final FragmentActivity activity;
        /**
         * Made together with the builder and returned by both build and show, so every setter call
         * lands on the instance that is later shown.
         */
        private final DialogFragment fragment = new DialogFragment();

        public DialogBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public DialogBuilder setTitleColor(int color) {
            fragment.titleColor = color;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            fragment.message = message;
            return this;
        }

        public DialogBuilder setMessageColor(int color) {
            fragment.messageColor = color;
            return this;
        }

        public DialogBuilder setAccentColor(int color) {
            fragment.accentColor = color;
            return this;
        }

        /**
         * The text is looked up from the resource id through the activity at the time of this
         * call, while the negative button takes its string as given.
         */
        public DialogBuilder setPositiveButton(int textRes, OnButtonClickListener listener) {
            fragment.positiveText = activity.getString(textRes);
            fragment.positiveListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(String text, OnButtonClickListener listener) {
            fragment.negativeText = text;
            fragment.negativeListener = listener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            fragment.setCancelable(cancelable);
            return this;
        }

        public DialogFragment build() {
            return fragment;
        }

        public DialogFragment show() {
            // Added through the activity's support fragment manager with the class name as tag;
            // build returns the same fragment without adding it.
            fragment.show(activity.getSupportFragmentManager(), DialogFragment.class.getName());
            return fragment;
        }
    }

    public static class DialogFragment extends androidx.fragment.app.DialogFragment {

        private String title;
        private String message;
        private Integer titleColor;
        private Integer messageColor;
        private Integer accentColor;
        private String positiveText;
        private String negativeText;
        private OnButtonClickListener positiveListener;
        private OnButtonClickListener negativeListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(colored(title, titleColor))
                    .setMessage(colored(message, messageColor));
            // A button is added only when its text was set; a null listener still shows the
            // button, and onButton then does nothing.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, which) -> onButton(positiveListener));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, which) -> onButton(negativeListener));
            }
            AlertDialog dialog = builder.create();
            // The colour is applied in the show listener because the dialog's buttons exist only
            // once it is shown; only the positive button is recoloured.
            if (accentColor != null) {
                dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(accentColor));
            }
            return dialog;
        }

        private void onButton(OnButtonClickListener listener) {
            if (listener != null) {
                listener.onClick(this);
            }
        }

        private CharSequence colored(String text, Integer color) {
            // With null text or no colour the text comes back unchanged; otherwise one span covers
            // the whole text, from 0 to its length.
            if (text == null || color == null) {
                return text;
            }
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
            return spannable;
        }
    }
}
