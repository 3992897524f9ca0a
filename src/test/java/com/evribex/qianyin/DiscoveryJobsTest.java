/*
 * Drives the home, discovery, search, city, location, web view, picture, sharing and scanning
 * screens with the helpers inherited from JobTest and the local ones at the end of the class. A
 * typical test opens a screen with the extras its caller would put in, waits for the server's
 * answers to show up as text, and then taps views or feeds activity results. It then checks the
 * next started intent, stored preferences, toasts, result codes or the objects the server stored.
 */
package com.evribex.qianyin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Toast;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.browse_pic.BrowsePictureActivity;
import com.evribex.qianyin.browse_pic.ShowPictureActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.WebAddressCallBack;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.CommonThemeActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.CityNotOpenActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.SwitchCityActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.bean.HotCityListBean;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.location.AddressListBean;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.tago_seminar.TagosSeminarActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.ui.activity.search.MoreSearchResultActivity;
import com.evribex.qianyin.ui.activity.search.SearchActivity;
import com.evribex.qianyin.ui.activity.search.SearchResultActivity;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs of home and discovery, search, city and location, web view, pictures, sharing to WeChat
 * and scanning, each started as its caller starts it and run against the stand-in server.
 */
public class DiscoveryJobsTest extends JobTest {

    /** MainActivity, past the first-launch guide dialog. */
    private static MainActivity openMain() {
        // Must be stored before open, so MainActivity already finds the flag while it is being
        // created.
        SpUtil.setBoolean(context(), "is_first_open_app", false);
        return open(MainActivity.class);
    }

    @Test
    public void homeTabShowsBannerThemesAndSectionsWhoseMoreOpensEachList() {
        MainActivity main = openMain();
        // The banner, the themes and the sections come in their own answers.
        for (String text : new String[]{"夏日水上", "入门", "热门活动", "7天自由泳挑战", "专栏：水上运动标签", "●○○"}) {
            // Each text arrives in its own answer, so each one is waited for separately instead of
            // all of them after a single wait.
            waitForText(main, text);
        }
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(4, started(main).getIntExtra("activity_id", 0));

        // The More buttons are collected in layout order and matched by index to the expected list
        // screens, so adding or reordering a section changes the pairing.
        List<View> more = views(main.findViewById(R.id.rv_find_recycler_view), R.id.tv_more);
        Class<?>[] lists = {MoreActivityActivity.class, MoreChallengeActivity.class, MoreLabelActivity.class,
                MorePunchClockActivity.class, TestThemeActivity.class, MoreGoodsActivity.class};
        // The count is checked first so that the loop below can index both lists safely.
        assertEquals(lists.length, more.size());
        for (int i = 0; i < lists.length; i++) {
            more.get(i).performClick();
            assertEquals(lists[i].getName(), started(main).getComponent().getClassName());
        }
        click(main, "夏日水上");
        Intent theme = started(main);
        assertEquals(CommonThemeActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals(1, theme.getIntExtra("theme_id", 0));
        click(main, "7天自由泳挑战");
        assertEquals(1, started(main).getIntExtra("challenge_id", 0));
        click(main, "专栏：水上运动标签");
        Intent column = started(main);
        assertEquals(TagosSeminarActivity.class.getName(), column.getComponent().getClassName());
        assertEquals(3, column.getIntExtra("tagos_seminar_id", 0));
        tap(main, R.id.et_search);
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** A guest (no token) is not one whose login expired: each detail stays and shows its content. */
    @Test
    public void guestOpensEveryKindOfDetailFromTheHomeTab() throws Exception {
        MainActivity main = openMain();
        waitForText(main, "阅读人格测试");
        // Each name covers a different kind of detail, and each is opened with exactly the intent
        // the home tab started, extras included.
        for (String name : new String[]{"公开水域游泳课", "7天自由泳挑战", "海边晨泳打卡", "阅读人格测试"}) {
            click(main, name);
            Intent intent = started(main);
            Activity detail = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            waitForText(detail, name);
            idle();
            // The detail is neither finishing nor starting another screen such as the login
            // screen, which shows that the guest was not sent away.
            assertFalse(name, detail.isFinishing());
            assertNull(name, started(detail));
        }
        // The token is still empty after every detail has been opened, so no detail stored a login
        // for the guest.
        assertEquals("", SpUtil.getStringSF(context(), "token"));
    }

    @Test
    public void appConfigIsStoredAndANewerVersionOffersTheUpdate() {
        MainActivity main = openMain();
        // The version check answers asynchronously, so the dialog is polled for instead of being
        // expected right after open.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        String text = texts(update.getWindow().getDecorView());
        assertTrue(text, text.contains("有新版本要更新了！") && text.contains("新增标签快讯") && text.contains("暂不更新"));
        // Choosing not to update must close the dialog at once, with no further looper time.
        click(update.getWindow().getDecorView(), "暂不更新");
        assertFalse(update.isShowing());
        // The config answer is separate from the version answer, so its flag is awaited before the
        // other stored value is read.
        waitFor("GET configs", () -> SpUtil.getBoolean(context(), "is_show_switch_signer", false));
        assertEquals("1", SpUtil.getStringSF(context(), "time_bottom_flag"));
    }

    @Test
    public void currentCityIsWhatTheLocationSdkAnswers() throws Exception {
        // Reads the app_sp preferences directly, so each loop pass sees the latest stored city.
        SharedPreferences prefs = context().getSharedPreferences("app_sp", 0);
        SpUtil.SetStringSF(context(), "current_city", "青岛市");
        openMain();
        // The SDK answers on its own timers; its servers are absent here, so with an error and
        // no city, which keeps the city stored before.
        for (int i = 0; i < 60 && "青岛市".equals(prefs.getString("current_city", null)); i++) {
            // Up to 60 rounds of 50 ms real time plus one second of looper time each, stopping
            // early if the city changes. The assertion then requires that it never changed.
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("青岛市", prefs.getString("current_city", null));
    }

    @Test
    public void themeListsItsItemsThatOpenTheirDetails() {
        // The caller passes the theme's title as target together with its id.
        CommonThemeActivity theme = open(CommonThemeActivity.class,
                new Intent().putExtra("theme_id", 1).putExtra("target", "夏日水上"));
        waitForText(theme, "7天自由泳挑战");
        assertTrue(screenText(theme).contains("夏天就要去海里。"));
        click(theme, "7天自由泳挑战");
        Intent detail = started(theme);
        assertEquals(ChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("challenge_id", 0));
        // A Tick needs a login.
        RecyclerView items = theme.findViewById(R.id.rv_common_theme_view);
        // The last adapter position is used as a child index, which works only while every item of
        // this short list is attached. Its card is the item that asks for a login.
        items.getChildAt(items.getAdapter().getItemCount() - 1).findViewById(R.id.ll_item_layout).performClick();
        assertEquals(LoginActivity.class.getName(), started(theme).getComponent().getClassName());
    }

    @Test
    public void tagoColumnShowsItsArticleAndTagosThatOpenTheirDetails() {
        TagosSeminarActivity column = open(TagosSeminarActivity.class, new Intent().putExtra("tagos_seminar_id", 3));
        waitForText(column, "专栏：水上运动标签");
        assertTrue(screenText(column).contains("专题含有2个标签"));
        click(column, "游泳达人");
        Intent detail = started(column);
        assertEquals(LabelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("tago_id", 0));
    }

    @Test
    public void searchShowsHotTagosAndHistoryAndClearsIt() {
        login(PHONE);
        SearchActivity search = open(SearchActivity.class);
        waitForText(search, "游泳达人");
        // The padded query checks trimming: the started intent must carry the key without the
        // surrounding spaces.
        type(search, R.id.et_search, "  晨泳 ");
        tap(search, R.id.tv_search);
        Intent result = started(search);
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("晨泳", result.getStringExtra("search_key"));
        // The result screen is opened before the second search screen, which is then expected to
        // list the key under recent searches.
        open(SearchResultActivity.class, result);
        SearchActivity shown = open(SearchActivity.class);
        waitFor("the history", () -> texts(shown.findViewById(R.id.fl_recent_search)).contains("晨泳"));

        tap(shown, R.id.ll_delete_record);
        // Clearing goes through a confirmation. A fresh search screen is opened afterwards to show
        // that the cleared history stays cleared outside the current screen.
        click(shown, "清除");
        waitFor("the history cleared", () -> shown.findViewById(R.id.fl_history_layout).getVisibility() == View.GONE);
        SearchActivity again = open(SearchActivity.class);
        waitFor("no history", () -> again.findViewById(R.id.fl_history_layout).getVisibility() == View.GONE);
    }

    @Test
    public void searchWithAnEmptyQueryOrLoggedOutClearing() {
        SearchActivity search = open(SearchActivity.class);
        // Without a login, clearing the history opens the login screen instead.
        tap(search, R.id.ll_delete_record);
        assertEquals(LoginActivity.class.getName(), started(search).getComponent().getClassName());
        // A query of only blanks starts no result screen, and the search screen closes.
        type(search, R.id.et_search, "   ");
        tap(search, R.id.tv_search);
        assertNull(started(search));
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchResultsShowEveryTypeAndMoreOpensOneType() {
        SearchResultActivity result = open(SearchResultActivity.class, new Intent().putExtra("search_key", "游泳"));
        waitForText(result, "公开水域游泳课");
        String screen = screenText(result);
        assertTrue(screen, screen.contains("游泳达人") && screen.contains("游泳知识测试") && screen.contains("游泳入门指南"));
        // This key finds no challenges, so that section stays hidden while the other sections
        // show.
        assertEquals(View.GONE, result.findViewById(R.id.ll_search_challenge_layout).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.layout_no_data).getVisibility());
        assertFalse(screen.contains("未搜索到相关结果"));
        tap(result, R.id.tv_search_tests_more);
        Intent more = started(result);
        assertEquals(MoreSearchResultActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("tests", more.getStringExtra("model_type"));
        assertEquals("游泳", more.getStringExtra("search_key"));

        // A second search from the result screen replaces the results in place: the old item must
        // disappear and the no-data layout must appear.
        type(result, R.id.et_search, "无此内容xyz");
        tap(result, R.id.tv_search);
        waitFor("no result", () -> result.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertFalse(screenText(result).contains("公开水域游泳课"));
        assertTrue(screenText(result).contains("未搜索到相关结果"));
    }

    @Test
    public void moreResultsOfOneTypeStopAtTheLastPage() {
        MoreSearchResultActivity more = open(MoreSearchResultActivity.class,
                new Intent().putExtra("model_type", "challenges").putExtra("search_key", "挑战"));
        waitForText(more, "21天读书挑战");
        assertTrue(screenText(more).contains("含有 “挑战” 的挑战"));
        click(more, "21天读书挑战");
        assertEquals(2, started(more).getIntExtra("challenge_id", 0));
        // onLoadMore is called directly, without a swipe. Past the last page it must only show the
        // no-more-data toast.
        more.onLoadMore((SmartRefreshLayout) more.findViewById(R.id.smart_refresh_layout));
        assertEquals("暂无更多数据", lastToast());
    }

    @Test
    public void switchCityListsHotCitiesAndOpensTheCityPage() {
        login(PHONE);
        SwitchCityActivity city = open(SwitchCityActivity.class, new Intent().putExtra("current_city", "青岛市"));
        waitForText(city, "成都");
        String screen = screenText(city);
        // Both the current city passed in and the hot cities show, while a city that is not open
        // must not be in the list.
        assertTrue(screen.contains("青岛市") && screen.contains("北京") && !screen.contains("杭州"));
        // isShown is false when the field or any of its ancestors is hidden.
        assertFalse(city.findViewById(R.id.et_search_city).isShown());
        click(city, "北京");
        Intent page = started(city);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = open(WebViewActivity.class, page);
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page URL carries the access token, the city's name and id, and the logged-in phone,
        // in that order. The next assertion makes sure the token part is not empty.
        assertEquals("https://h5.example/#/temporarily?token=" + SpUtil.getStringSF(context(), "access_token")
                + "&city=北京&city_id=1&phone=" + PHONE, url);
        assertFalse(SpUtil.getStringSF(context(), "access_token").isEmpty());
    }

    @Test
    public void cityNotOpenSendsTheApplication() {
        login(PHONE);
        HotCityListBean.DataBean hangzhou = new HotCityListBean.DataBean();
        hangzhou.setId(4);
        hangzhou.setName("杭州");
        // The screen takes the whole city bean as a serializable extra, not just its name.
        CityNotOpenActivity apply = open(CityNotOpenActivity.class, new Intent().putExtra("switch_city_name", hangzhou));
        assertTrue(screenText(apply).contains("您选择的城市 杭州 暂未开放"));
        tap(apply, R.id.btn_apply_join);
        // The answer shows as a custom-layout toast once the request completes, so toast() is
        // polled.
        waitFor("the application", () -> "加盟申请已提价，我们会马上与您联系，谢谢。".equals(toast()));
    }

    @Test
    public void cityNotOpenWithoutACityStaysOpenOnApply() {
        // Without a city extra, applying must leave the screen open.
        CityNotOpenActivity apply = open(CityNotOpenActivity.class);
        tap(apply, R.id.btn_apply_join);
        assertFalse(apply.isFinishing());
    }

    @Test
    public void locationSearchesPlacesAndReturnsTheOnePicked() {
        SpUtil.SetStringSF(context(), "current_city", "青岛市");
        // from_where 8 is the value the web view's selectAddress sends. With it the no-location
        // option is hidden, and a pick returns result 13 with a WebAddressCallBack. With
        // from_where 1, as below, the option shows and returns result 12 with an AddressBean.
        LocationActivity web = open(LocationActivity.class, new Intent().putExtra("from_where", 8));
        assertEquals(View.GONE, web.findViewById(R.id.tv_not_show_location).getVisibility());
        search(web, "海水浴场");
        waitForText(web, "第二海水浴场");
        // The search shows only matching places, so an unrelated place must be absent.
        assertFalse(screenText(web).contains("青岛市图书馆"));
        click(web, "第二海水浴场");
        WebAddressCallBack picked = (WebAddressCallBack) Shadows.shadowOf(web).getResultIntent()
                .getSerializableExtra("web_select_address");
        assertEquals(13, Shadows.shadowOf(web).getResultCode());
        assertEquals("文登路", picked.getAddress());
        // Coordinates are doubles, so they are compared within 1e-6.
        assertEquals(120.3630, picked.getLongitude(), 1e-6);
        assertEquals(36.0510, picked.getLatitude(), 1e-6);

        LocationActivity moment = open(LocationActivity.class, new Intent().putExtra("from_where", 1));
        tap(moment, R.id.tv_not_show_location);
        assertEquals(12, Shadows.shadowOf(moment).getResultCode());
        assertFalse(((AddressBean) Shadows.shadowOf(moment).getResultIntent().getSerializableExtra("address_info")).isHaveAddress());
    }

    @Test
    public void allAddressesHandOffToAnInstalledMapApp() {
        AddressListBean place = new AddressListBean();
        place.setName("第一海水浴场");
        place.setLatitude(36.0546);
        place.setLongitude(120.3437);
        Bundle bundle = new Bundle();
        // The second place is an empty bean, and it still counts toward the total of two. Only the
        // first place's button is used below.
        bundle.putSerializable("data", new ArrayList<>(Arrays.asList(place, new AddressListBean())));
        AllAddressActivity all = open(AllAddressActivity.class, new Intent().putExtra("address", bundle));
        assertTrue(screenText(all).contains("共2个地址"));

        views(all.findViewById(R.id.rv_address_view), R.id.btn_location).get(0).performClick();
        // The map choice comes up in a popup window, and the option is found by its id name in the
        // popup's content.
        clickPopup("tv_gaode_map");
        // While the map app is not installed, choosing it shows a toast and starts nothing.
        assertEquals("您尚未安装高德地图", lastToast());
        assertNull(started(all));

        // Registers the package with the shadow package manager, so that the app's check for
        // installed apps finds it.
        install("com.baidu.BaiduMap");
        views(all.findViewById(R.id.rv_address_view), R.id.btn_location).get(0).performClick();
        clickPopup("tv_baidu_map");
        Intent map = started(all);
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The intent is limited to that package and uses a direction URI. The latitude in the URI
        // starts with 36.06, not the 36.0546 that was passed in, so the app converts the
        // coordinates before handing them on. Only that prefix is checked.
        assertTrue(map.getDataString(), map.getDataString().startsWith("baidumap://map/direction?destination=latlng:36.06"));
    }

    @Test
    public void webViewBridgeOpensScreensAndAnswersThePage() throws Exception {
        // Granting the camera permission first lets openScan start the scanner directly instead of
        // asking for the permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebViewActivity web = open(WebViewActivity.class,
                new Intent().putExtra("web_page_url", "https://h5.app.example/#/notice").putExtra("title", "通知"));
        // With no login the token parameter is still appended, but it is empty.
        assertEquals("https://h5.app.example/#/notice?token=", page(web));
        assertTrue(screenText(web).contains("通知"));

        // Bridge methods take JSON strings. A recommendation of type Tago opens the label detail
        // with its id.
        js(web, "goToRecommendsDetail", "{\"type\":\"Tago\",\"id\":2}");
        assertEquals(2, started(web).getIntExtra("tago_id", 0));

        js(web, "openScan", "{\"title\":\"签到\",\"callback\":\"onScan\"}");
        Intent scan = started(web);
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("is_from_h5", false));
        // The scanner's answer is fed back with code 14, the code MyCaptureActivity returns to
        // callers from H5. The page then receives the value through the callback name it gave.
        Shadows.shadowOf(web).receiveResult(scan, 14, new Intent().putExtra("scan_qrcode_result", "abc"));
        idle();
        assertEquals("javascript:onScan({\"value\":\"abc\"})", page(web));

        js(web, "selectAddress", "{\"callback\":\"onPlace\"}");
        Intent place = started(web);
        assertEquals(8, place.getIntExtra("from_where", 0));
        WebAddressCallBack address = new WebAddressCallBack();
        address.setName("市图书馆");
        // 13 is the result code LocationActivity returns for a pick made for the web page.
        Shadows.shadowOf(web).receiveResult(place, 13, new Intent().putExtra("web_select_address", address));
        idle();
        assertTrue(page(web), page(web).startsWith("javascript:onPlace({\"name\":\"市图书馆\""));

        js(web, "openMessage", "{\"callback\":\"onMsg\"}");
        // Here from_where is a boolean extra. The callback name is stored in preferences, not in
        // the intent.
        assertTrue(started(web).getBooleanExtra("from_where", false));
        assertEquals("onMsg", SpUtil.getStringSF(context(), "web_mag_callback"));

        js(web, "goToGroupChat", "{\"groupname\":\"城市夜跑\",\"groupid\":10000001}");
        assertEquals("城市夜跑", started(web).getStringExtra("conv_title"));

        // Closing through the bridge finishes the web view screen.
        js(web, "finishCurrrent");
        assertTrue(web.isFinishing());
    }

    @Test
    public void webViewAlbumUploadsThePicturesAndReturnsTheirAddresses() throws Exception {
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("web_page_url", "https://h5.app.example/#/apply"));
        // A page without a title shows no title bar.
        assertFalse(web.findViewById(R.id.tv_center_title).isShown());
        js(web, "openAlbum", "{\"count\":3,\"crop\":false,\"callback\":\"onImages\"}");
        Intent album = started(web);
        // The files hold QR codes of different texts, and the final check matches each stored
        // object to a file by size.
        File[] pictures = {qrPng("album1", "x"), qrPng("album2", "xy"), qrPng("album3", "xyz")};
        // The album returns several pictures as ClipData: the first URI makes the clip, and the
        // others are added as items.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        picked.addItem(new ClipData.Item(Uri.fromFile(pictures[1])));
        picked.addItem(new ClipData.Item(Uri.fromFile(pictures[2])));
        Intent answer = new Intent();
        answer.setClipData(picked);
        Shadows.shadowOf(web).receiveResult(album, Activity.RESULT_OK, answer);
        WebView view = web.findViewById(R.id.webView);
        // The upload ends with a JavaScript call, so a non-null evaluated script means the uploads
        // have finished.
        waitFor("the upload", () -> Shadows.shadowOf(view).getLastEvaluatedJavascript() != null);
        // Every picture's address, each one's bytes in the store.
        String call = Shadows.shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("javascript:onImages([\"" + server.url() + "tago-storage/"));
        // Cuts out the text between [" and "] and splits it on ",": for example, ["a","b"] gives a
        // and b.
        String[] urls = call.substring(call.indexOf("[\"") + 2, call.indexOf("\"]")).split("\",\"");
        assertEquals(call, 3, urls.length);
        List<Long> sizes = new ArrayList<>();
        for (String url : urls) {
            // 13 is the length of tago-storage/, so the rest of the URL is the object's key in
            // that bucket.
            sizes.add((long) server.object("tago-storage", url.substring(url.indexOf("tago-storage/") + 13)).length);
        }
        for (File picture : pictures) {
            // sizes holds Long and picture.length() is a long, so this is remove(Object). It
            // removes one equal size per file, which means files of equal size each need their own
            // upload.
            assertTrue(sizes.remove(picture.length()));
        }
    }

    @Test
    public void webViewImLoginSignerPaymentAndSave() throws Exception {
        login("13800000003");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("web_page_url", "https://h5.portal.example/#/signer"));
        // The IM credentials come from the page. The IM client's current user must then be that
        // account.
        js(web, "loginIMForAuth", "{\"im_no\":\"B20002\",\"im_password\":\"jmB20002\"}");
        assertEquals("B20002", cn.jpush.im.android.api.JMessageClient.getMyInfo().getUserName());

        js(web, "registerSignerSuccess");
        // Registering as a signer makes the app fetch the user again. The stored flag marks when
        // that answer has been saved.
        waitFor("GET user", () -> SpUtil.getBoolean(context(), "is_signer", false));
        assertEquals("S10003", SpUtil.getStringSF(context(), "signer_no"));

        js(web, "payment", "{\"type\":\"25\",\"callback\":\"onPay\",\"info\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}}");
        // A payment that starts from the page leaves a flag in preferences saying it came from the
        // web page.
        assertTrue(SpUtil.getBoolean(context(), "is_from_web_pay", false));

        // The image is downloaded from the server. Its save is only seen through the toast, so the
        // toast is polled.
        js(web, "saveImage", "{\"url\":\"" + server.url() + "app-storage/seed/logo.png\"}");
        waitFor("the save", () -> "图片已保存到相册".equals(lastToast()));

        js(web, "switchToUser");
        // Switching back logs the IM client in again as the stored IM user name, and the web
        // screen closes.
        assertEquals(SpUtil.getStringSF(context(), "jm_username"),
                cn.jpush.im.android.api.JMessageClient.getMyInfo().getUserName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void browsePictureSavesTheShownPicture() {
        // A bare Activity serves as the caller, since startBrowse is given only an Activity, the
        // URL list, an index and a source view.
        Activity main = Robolectric.setupActivity(Activity.class);
        ImageView from = new ImageView(main);
        // Index 1 opens the browser on the second of the two pictures.
        HoldImageUtil.startBrowse(main, new ArrayList<>(Arrays.asList(server.url() + "app-storage/seed/ch1.png",
                server.url() + "app-storage/seed/ev1.png")), 1, from);
        BrowsePictureActivity browse = open(BrowsePictureActivity.class, started(main));
        tap(browse, R.id.ll_right_handle);
        clickPopupText("保存到手机相册");
        // The first save asks for the storage permission. Answering with a denial must show the
        // no-permission toast.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(browse).getLastRequestedPermission();
        browse.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有存储权限，无法保存图片", lastToast());
        // Once the permission is granted, the same two steps must save the picture.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(browse, R.id.ll_right_handle);
        clickPopupText("保存到手机相册");
        waitFor("the save", () -> "图片已保存到相册".equals(lastToast()));
    }

    @Test
    public void showPictureUploadsTheNewAvatarAndHandsItBack() throws Exception {
        ShowPictureActivity show = open(ShowPictureActivity.class,
                new Intent().putExtra("user_portrait", server.url() + "app-storage/seed/avatar1.png"));
        tap(show, R.id.ll_right_handle);
        clickPopupText("从手机相册选择");
        Intent gallery = started(show);
        File picture = qrPng("avatar", "y");
        Shadows.shadowOf(show).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as finished once the latest dialog is gone or was never shown.
        waitFor("the upload", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(show, R.id.ll_left_back);
        // Going back returns result 1011 with the new portrait URL. The key after app-storage/ (12
        // characters) finds the stored object, whose size must equal the picked file's.
        assertEquals(1011, Shadows.shadowOf(show).getResultCode());
        String portrait = Shadows.shadowOf(show).getResultIntent().getStringExtra("portrait");
        String key = portrait.substring(portrait.lastIndexOf("app-storage/") + 12);
        assertEquals(picture.length(), server.object("app-storage", key).length);
    }

    /** Real bitmaps, as on a phone: a recycled picture can't be shared. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareToWechatNeedsWechatAndHandsTheWebpageToTheSdk() {
        // Must be installed before the share happens, so that the requests the screen hands to
        // APP.mWxapi go through the recording proxy.
        List<BaseReq> sent = recordWxRequests();
        // Built through a controller instead of open, so that this screen can be paused, stopped
        // and destroyed later on.
        ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(context(), GoodsDetailActivity.class).putExtra("goods_id", 1)).setup();
        GoodsDetailActivity goods = screen.get();
        waitForText(goods, "游泳入门指南");
        tap(goods, R.id.ll_right_handle_two);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.fl_share_wx_friend).performClick();
        // Without WeChat installed, the share shows a toast and the share dialog stays open.
        assertEquals("您未安装微信", toast());
        assertTrue(share.isShowing());

        install("com.tencent.mm");
        // Once WeChat is installed, sharing to moments sends a request for the timeline scene and
        // closes the dialog.
        share.findViewById(R.id.fl_share_moments).performClick();
        idle();
        assertFalse(share.isShowing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.title.contains("游泳入门指南"));

        // Closed and opened again, the screen shares the same picture, which Glide hands it again.
        screen.pause().stop().destroy();
        GoodsDetailActivity again = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", 1));
        waitForText(again, "游泳入门指南");
        tap(again, R.id.ll_right_handle_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_share_moments).performClick();
        // The second share happens asynchronously, so the recorded count is polled. Its thumbnail
        // must not be null even though the picture came from the first screen's load.
        waitFor("the second share", () -> sent.size() == 2);
        assertNotNull(((SendMessageToWX.Req) sent.get(1)).message.thumbData);
    }

    @Test
    public void scanDecodesAQrPictureAndOpensWhatTheServerResolves() throws Exception {
        // The home screen's scan entry opens the general scanner, once the camera may be used.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openMain();
        // The home screen's scan entry marks the scanner as opened from outside.
        tap(main, R.id.tv_scan);
        Intent general = started(main);
        assertTrue(general.getBooleanExtra("is_from_outside", false));
        MyCaptureActivity scan = open(MyCaptureActivity.class, general);
        // The picture goes in through the gallery path instead of the camera. The decoded text is
        // then resolved by the server.
        pickForScan(scan, qrPng("qr-tago", "https://h5.app.example/qr?q=tago:2"));
        // The scanner finishes once the server's answer has opened the target screen.
        waitFor("GET qrcodes", () -> scan.isFinishing());
        Intent tago = started(scan);
        assertEquals(LabelDetailActivity.class.getName(), tago.getComponent().getClassName());
        assertEquals(2, tago.getIntExtra("tago_id", 0));

        MyCaptureActivity unknown = open(MyCaptureActivity.class, new Intent().putExtra("is_from_outside", true));
        pickForScan(unknown, qrPng("qr-unknown", "https://h5.app.example/qr?q=planet:9"));
        // A code the server cannot resolve shows a failure dialog, and the scanner stays open.
        waitFor("the failure dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("无法识别的二维码"));
        assertFalse(unknown.isFinishing());

        MyCaptureActivity h5 = open(MyCaptureActivity.class, new Intent().putExtra("is_from_h5", true));
        // For an H5 caller the decoded text is returned as is, with result code 14.
        pickForScan(h5, qrPng("qr-h5", "ticket-778"));
        assertEquals(14, Shadows.shadowOf(h5).getResultCode());
        assertEquals("ticket-778", Shadows.shadowOf(h5).getResultIntent().getStringExtra("scan_qrcode_result"));
    }

    @Test
    public void clockScanChecksInThroughPutQrcodes() throws Exception {
        login("13800000004");
        // All three caller flags are set explicitly, and only the clock flag is true.
        Intent clockScan = new Intent().putExtra("title", "扫码打卡")
                .putExtra("is_from_h5", false).putExtra("is_from_outside", false).putExtra("is_scan_clock", true);
        File code = qrPng("qr-clock", "https://h5.app.example/qr?q=clock:2");
        MyCaptureActivity early = open(MyCaptureActivity.class, clockScan);
        pickForScan(early, code);
        // Before the user has joined the clock, the scan only shows a refusal dialog.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先参与打卡"));

        // Joins clock 2 through the API with the logged-in token, so the second scan of the same
        // picture is accepted.
        http("POST", "user/clocks/2");
        MyCaptureActivity scan = open(MyCaptureActivity.class, clockScan);
        pickForScan(scan, code);
        waitFor("PUT qrcodes", () -> scan.isFinishing());
        Intent task = started(scan);
        assertEquals(PunchTaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(2, task.getIntExtra("punch_clock_id", 0));
        // The task detail is opened with the flag to handle the task at once.
        assertTrue(task.getBooleanExtra("handle_right_now", false));
    }

    // ---- helpers ----

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views with the id under root, in layout order. */
    private static List<View> views(View root, int id) {
        // Depth first, with each view before its children, so the order matches layout order.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * Taps the text as a user would: the nearest view holding it that reacts to clicks, the list
     * cell of a grid, or the card area (ll_item_layout) of a list item.
     */
    private static void click(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\"", view);
        // Climbs from the view holding the text toward the root until it finds a view with a click
        // listener. Inside an AdapterView the climb stops and an item click for the child's
        // position is reported instead. When an item's parent is a RecyclerView, the climb moves
        // to that item's ll_item_layout.
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                // Passes the position and the adapter's id for it, as a real tap on the list
                // would.
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = parent instanceof RecyclerView ? view.findViewById(R.id.ll_item_layout) : (View) parent;
        }
        view.performClick();
        idle();
    }

    /** The text of the latest toast, plain or with its own layout. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own layout gives its text through its views. A plain toast returns null
        // from getView, and the shadow's last text is used instead.
        return toast == null ? null : toast.getView() == null ? lastToast() : texts(toast.getView()).trim();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void clickPopup(String idName) {
        View root = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The id is looked up by resource name at runtime, so callers pass the id's name as a
        // string.
        root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName())).performClick();
        idle();
    }

    private static void clickPopupText(String text) {
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    private static void search(Activity activity, String keywords) {
        EditText field = activity.findViewById(R.id.et_search_address);
        field.setText(keywords);
        // Fires the search action as the keyboard's search key would, then runs what it posted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature("00")};
        // Records the package in the shadow package manager, so that lookups by that name find it
        // from then on.
        Shadows.shadowOf(context().getPackageManager()).installPackage(info);
    }

    /** The URL the web view loaded last. */
    private static String page(WebViewActivity web) {
        return Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Calls the page's "native" bridge method as the page's script would. */
    private static void js(WebViewActivity web, String method, Object... args) throws Exception {
        // The object the web view registered under the name native, the same one the page's script
        // calls.
        Object bridge = Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("native");
        // Every public method with the given name is called with args. A name that matches no
        // method calls nothing and raises no error.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                // Needed because the bridge's class may not be public, and then even its public
                // methods can't be called by reflection.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
        idle();
    }

    /** Records what the app hands to the WeChat SDK, which still gets every request. */
    private static List<BaseReq> recordWxRequests() {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI real = APP.mWxapi;
        // A dynamic proxy on IWXAPI records the argument of each sendReq and passes every call on
        // to the real API.
        APP.mWxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    try {
                        return m.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        // invoke wraps what the real API throws, so the cause is thrown again to
                        // give callers the same exception the SDK raised.
                        throw e.getCause();
                    }
                });
        return sent;
    }

    /** A PNG file holding a QR code of text, made with zxing. */
    private static File qrPng(String name, String text) throws Exception {
        // A 240 by 240 matrix drawn one pixel per cell, with set bits black and the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // Kept in the app's cache directory under the given name, so calling again with the same
        // name overwrites the file.
        File file = new File(context().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the picture in the scan screen's gallery, as PictureSelectFactory.openGalleryForScan asks. */
    private static void pickForScan(MyCaptureActivity scan, File picture) {
        // Starts the gallery request the scan screen makes, answers it with the file's URI, and
        // runs the result on the main looper.
        PictureSelectFactory.openGalleryForScan(scan);
        Shadows.shadowOf(scan).receiveResult(started(scan), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** Calls the API with the logged-in user's token. */
    private static void http(String method, String path) throws Exception {
        // The path is appended after api/. The stored token goes into the Authorization header as
        // is, with no scheme prefix.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", SpUtil.getStringSF(context(), "token"));
        // Reading the response code sends the request and waits for the answer. The body is not
        // read.
        c.getResponseCode();
        c.disconnect();
    }
}
