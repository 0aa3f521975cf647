/*
 * Callback that receives one Blog when a blog click is reported.
 */
package app.home;

import com.evrivo.glamera.data.model.api.Blog;

public interface  OnBlogClickListener {
    void onBlogClick(Blog blog);
}
