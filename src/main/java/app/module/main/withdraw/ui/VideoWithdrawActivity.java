package app.module.main.withdraw.ui;

import app.web.fragment.WebPageActivity;

/**
 * The withdraw page of the video quiz: the app's web page screen, which shows the page at the
 * "ext_webView_from_url" extra with the title bar its "ext_webView_pageconfig" asks for.
 */
public class VideoWithdrawActivity extends WebPageActivity {
}
