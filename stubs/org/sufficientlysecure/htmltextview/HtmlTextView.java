// Stand-in for HtmlTextView of the html-textview library (org.sufficientlysecure:html-textview),
// which Maven Central does not serve: a TextView that shows simple HTML.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that renders basic HTML (bold, italics, paragraphs, lists, links).
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given HTML; null shows nothing. Links can be tapped.
     */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This uses Android's plain Html.fromHtml with no tag handler, unlike the library,
            // which adds its own handler for tags such as lists and code.
            setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            setText(Html.fromHtml(html));
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
