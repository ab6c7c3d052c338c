package com.cn.sj.lib.bugly;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int provider_paths = 2131165187;

        private xml() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361899;
        public static final int strNetworkTipsCancelBtn = 2131361857;
        public static final int strNetworkTipsConfirmBtn = 2131361858;
        public static final int strNetworkTipsMessage = 2131361859;
        public static final int strNetworkTipsTitle = 2131361860;
        public static final int strNotificationClickToContinue = 2131361861;
        public static final int strNotificationClickToInstall = 2131361862;
        public static final int strNotificationClickToRetry = 2131361863;
        public static final int strNotificationClickToView = 2131361864;
        public static final int strNotificationDownloadError = 2131361865;
        public static final int strNotificationDownloadSucc = 2131361866;
        public static final int strNotificationDownloading = 2131361867;
        public static final int strNotificationHaveNewVersion = 2131361868;
        public static final int strToastCheckUpgradeError = 2131361869;
        public static final int strToastCheckingUpgrade = 2131361870;
        public static final int strToastYourAreTheLatestVersion = 2131361871;
        public static final int strUpgradeDialogCancelBtn = 2131361872;
        public static final int strUpgradeDialogContinueBtn = 2131361873;
        public static final int strUpgradeDialogFeatureLabel = 2131361874;
        public static final int strUpgradeDialogFileSizeLabel = 2131361875;
        public static final int strUpgradeDialogInstallBtn = 2131361876;
        public static final int strUpgradeDialogRetryBtn = 2131361877;
        public static final int strUpgradeDialogUpdateTimeLabel = 2131361878;
        public static final int strUpgradeDialogUpgradeBtn = 2131361879;
        public static final int strUpgradeDialogVersionLabel = 2131361880;

        private string() {
        }
    }

}
