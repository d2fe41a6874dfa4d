package com.lormevio.accounting.net.data;

/**
 * Banner data from the server.
 */
public class BannerData {

    /**
     * One banner of the looping pager. A native page url is a jz:// uri or a path inside this
     * app; a web url is a full URL or a path on the server.
     */
    public static class LoopBanner {

        private String url;

        private String title;

        private String imageUrl;

        private boolean nativePage;

        private boolean needLogin;

        public LoopBanner(String url, String title, String imageUrl, boolean nativePage, boolean needLogin) {
            this.url = url;
            this.title = title;
            this.imageUrl = imageUrl;
            this.nativePage = nativePage;
            this.needLogin = needLogin;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isNativePage() {
            return nativePage;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        @Override
        public String toString() {
            return "LoopBanner{url='" + url + "', title='" + title + "', imageUrl='" + imageUrl
                    + "', nativePage=" + nativePage + ", needLogin=" + needLogin + "}";
        }
    }
}
