/*
 * Data-binding adapters that let layout attributes fill an ImageView with a drawable, a drawable
 * resource id given as a string, or a remote URL loaded through Picasso. For URLs there are two
 * variants: a general image with an optional progress bar, and a round profile picture. Each
 * variant falls back to a fixed drawable when the URL is empty or loading fails.
 */
package com.evrivo.glamera.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import com.evrivo.diva.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

public class BindingAdapters {

    @BindingAdapter({"load_drawable"})
    public static void setDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter({"load_drawable_by_id"})
    public static void setDrawableById(ImageView imageView, String id) {
        // The attribute value is parsed with Integer.valueOf, so a non-numeric or null string
        // throws NumberFormatException instead of showing anything.
        imageView.setImageResource(Integer.valueOf(id));
    }

    /**
     * With requireAll set to false the adapter also runs when only load_image is set, and
     * progressBar is then null, which is why every branch checks it.
     */
    @BindingAdapter(value = {"load_image", "progress_view"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, ProgressBar progressBar) {
        if (url != null && !TextUtils.isEmpty(url)) {
            // A gray placeholder shows while loading. On failure bg_no_image shows through
            // error(), and onError also sets it directly.
            Picasso.get()
                    .load(url)
                    .placeholder(R.color.backgroundGray)
                    .error(R.drawable.bg_no_image)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(View.VISIBLE);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
                        }
                    });
        } else {
            // With a null or empty URL no request is made, and the view shows bg_no_image right
            // away with any progress bar hidden.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            imageView.setImageDrawable(null);
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
            imageView.setVisibility(View.VISIBLE);
        }

    }

    @BindingAdapter(value = {"load_profile_image"})
    public static void loadProfileImage(ImageView imageView, String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            // Placeholder and error both use ic_user_round, but onError then replaces it with
            // ic_profile_colored. A failed or empty URL therefore ends on ic_profile_colored.
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.ic_user_round)
                    .error(R.drawable.ic_user_round)
                    .into(imageView, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_profile_colored));
                        }

                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_profile_colored));
        }

    }

}
