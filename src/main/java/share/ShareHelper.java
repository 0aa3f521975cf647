/*
 * Builds and reads the app's share links. ShareBuilder gathers what is shared through chained
 * setters and builds a link from the share_link_base string, the path, an id and query parameters.
 * It sends the title, message, link and image URL as plain text through a chooser. Builder reads
 * the data of its activity's intent and, when the scheme matches that base string's, starts
 * provider details for the provider, service or package the link names. Both sides rely on the
 * parameter names providerId and filterBy, and on the path word being read back as the host.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

/**
 * Shares a provider, service or package: its title, a message and a link that opens it in the
 * app, through the system's share sheet; and opens the item of such a link the app was started
 * with.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static class ShareBuilder {

        private final Context context;
        /**
         * Empty by default, so a builder without setPath puts the id straight after the base
         * string.
         */
        private String path = "";
        private int providerId;
        /**
         * Zero means no item: buildLink then puts providerId in the path instead.
         */
        private int itemId;
        /**
         * Defaults to 0, the same value Builder assumes when the link has no filterBy.
         */
        private int filterBy;
        private String title;
        /**
         * Optional; when null, nothing follows the link in the shared text.
         */
        private String imageUrl;
        private String message;
        /**
         * Optional; when null, the link carries no country parameter.
         */
        private String countryCode;

        public ShareBuilder(Context context) {
            this.context = context;
        }

        /**
         * What is shared: "provider/", "service/" or "package/".
         */
        public ShareBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public ShareBuilder setProviderId(int providerId) {
            this.providerId = providerId;
            return this;
        }

        /**
         * The service or package; a shared provider has none.
         */
        public ShareBuilder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        /**
         * 0 in the salon, 2 at home.
         */
        public ShareBuilder setFilterBy(int filterBy) {
            this.filterBy = filterBy;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ShareBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * The link, e.g. glamera://service/7?providerId=3&filterBy=2&country=SA.
         */
        String buildLink() {
            // With path "service/", itemId 7, providerId 3 and filterBy 2, the base is followed by
            // service/7?providerId=3&filterBy=2. With itemId 0 and providerId 3 under "provider/",
            // the path part is provider/3. providerId is always written, so the reader can find
            // the provider behind an item.
            StringBuilder link = new StringBuilder(context.getString(R.string.share_link_base)).append(path);
            link.append(itemId != 0 ? itemId : providerId);
            link.append("?providerId=").append(providerId).append("&filterBy=").append(filterBy);
            if (countryCode != null) {
                link.append("&country=").append(countryCode);
            }
            return link.toString();
        }

        public void share() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // A null message becomes the text "null", since Java string concatenation turns null
            // into that word; the image URL gets its own line only when set.
            intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + buildLink() + (imageUrl != null ? "\n" + imageUrl : ""));
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a Context that is not an
            // activity, such as the application context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * Opens what a shared link points to, when the activity was started from one.
     */
    public static class Builder {

        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * A link such as glamera://service/7?providerId=3&filterBy=2 opens provider 3 at home with
         * service 7 shown; glamera://provider/3 opens provider 3. Other links open nothing.
         */
        public void show() {
            // Returns early when the activity was not opened by a link, when the scheme differs
            // from the base string's, or when the link has no path segment.
            Uri link = activity.getIntent().getData();
            String base = Uri.parse(activity.getString(R.string.share_link_base)).getScheme();
            if (link == null || !base.equals(link.getScheme()) || link.getPathSegments().isEmpty()) {
                return;
            }
            int itemId = Integer.parseInt(link.getPathSegments().get(0));
            String providerParameter = link.getQueryParameter("providerId");
            // Without a providerId parameter the segment's id stands for the provider, so a link
            // whose path is just provider/3 opens provider 3.
            int providerId = providerParameter != null ? Integer.parseInt(providerParameter) : itemId;
            String filterParameter = link.getQueryParameter("filterBy");
            // A missing filterBy falls back to 0, the same default ShareBuilder writes.
            int filterBy = filterParameter != null ? Integer.parseInt(filterParameter) : 0;
            // Because buildLink puts the path word right after the scheme, that word parses as the
            // host and the id as the only path segment; a host other than provider, service or
            // package opens nothing.
            if ("provider".equals(link.getHost())) {
                ProviderDetailsActivity.startFromCompany(activity, providerId, 0, true, filterBy);
            } else if ("service".equals(link.getHost())) {
                activity.startActivity(ProviderDetailsActivity.createServiceIntent(activity, providerId, itemId, filterBy, true));
            } else if ("package".equals(link.getHost())) {
                activity.startActivity(ProviderDetailsActivity.createPackageIntent(activity, providerId, itemId, filterBy, true));
            }
        }
    }
}
