package share;

import android.content.Context;
import android.content.Intent;

import com.evrivo.diva.R;

/**
 * Shares a provider, service or package: its title, a message and a link that opens it in the
 * app, through the system's share sheet.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static class ShareBuilder {

        private final Context context;
        private String path = "";
        private int providerId;
        private int itemId;
        private int filterBy;
        private String title;
        private String imageUrl;
        private String message;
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
            intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + buildLink() + (imageUrl != null ? "\n" + imageUrl : ""));
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }
}
