/*
 * Runs each request task of the app against a CarRentalServer that every test starts on a free
 * port, with the API URL setting pointed at it. run() executes a task on the test thread and then
 * idles the main looper, so callbacks posted there land in an Outcome that records the data, the
 * error or a login request. Some tests depend on the order of their calls: login() opens a session
 * that later order requests need, and smsCode() first asks the server to issue a code and then
 * reads it back. Prices and order states are checked as the server computes them for its seed.
 */
package com.caldania.carrental.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.LoginCallback;

import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Bind;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.Model.City;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.auth.ResultConverter;
import com.caldania.carrental.prefs.ApiUrlPrefs;
import com.caldania.core.util.Md5Util;
import com.caldania.server.CarRentalServer;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each request the app makes, through its own task classes and the handler chain, against the
 * server stand-in started on a free loopback port that the API URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTasksTest {
    /**
     * The phone number of the seeded user that every login and code request uses.
     */
    private static final String PHONE = "13800138000";
    private CarRentalServer server;
    private Activity activity;

    /** Keeps what the chain hands back: the data, the error message and a login request. */
    static class Outcome<T> implements ApiCallback<T>, LoginCallback {
        T data;
        String error;
        boolean needLogin;

        public void onSuccess(T result) { data = result; }
        public void onError(String msg) { error = msg; }
        public void onNeedLogin() { needLogin = true; }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and getUrl gives the root that the setting
        // below points at.
        server = CarRentalServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiUrlPrefs.setApiUrl(activity, server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the task on the test thread, then lets the main looper deliver its messages. */
    private <T> Outcome<T> run(Runnable task, Outcome<T> outcome) {
        task.run();
        // The task has already finished by this point. Idling delivers what it posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    private LoginResp login(String password) {
        Outcome<LoginResp> outcome = new Outcome<>();
        // The password is sent as its MD5 hash. A failed login leaves data null.
        return run(new LoginTask(activity, false, PHONE, Md5Util.md5(password), outcome), outcome).data;
    }

    private String smsCode() {
        Outcome<ApiResp> outcome = new Outcome<>();
        run(new LoginKeyTask(activity, PHONE, outcome), outcome);
        assertNull(outcome.error);
        // Reads the code the server issued for the phone, so the test never has to know it
        // beforehand.
        return server.smsCode(PHONE);
    }

    private List<Car> search(String couponCode) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        BookCarReqInfo request = new BookCarReqInfo();
        request.setGetCarCity("北京");
        request.setGetplaceid("101");
        request.setReturnplaceid("102");
        // Pickup and return are 2 days and 6 hours apart, which the search prices as 3 days.
        request.setGetCarTime(format.parse("2027-03-01 09:00"));
        request.setReturnCarTime(format.parse("2027-03-03 15:00"));
        request.setCouponcode(couponCode);
        Outcome<List<Car>> outcome = new Outcome<>();
        return run(new CarSearchTask(activity, request, outcome), outcome).data;
    }

    @Test
    public void loginTaskAnswersTheUser() {
        LoginResp resp = login("123456");
        assertEquals("张伟", resp.getData().getName());
        assertEquals("1", resp.getData().getUserid());
    }

    @Test
    public void wrongPasswordFails() {
        Outcome<LoginResp> outcome = new Outcome<>();
        run(new LoginTask(activity, false, PHONE, Md5Util.md5("bad"), outcome), outcome);
        assertNull(outcome.data);
        assertEquals("用户名或密码错误", outcome.error);
    }

    @Test
    public void fastLoginTakesTheIssuedCode() {
        Outcome<LoginResp> outcome = new Outcome<>();
        run(new FastLoginTask(activity, false, PHONE, smsCode(), outcome), outcome);
        assertEquals(PHONE, outcome.data.getData().getUser());
    }

    @Test
    public void wrongCodeFails() {
        // Picks whichever of two codes differs from the issued one, so the wrong code can never
        // match.
        String wrong = "000000".equals(smsCode()) ? "111111" : "000000";
        Outcome<LoginResp> outcome = new Outcome<>();
        run(new FastLoginTask(activity, false, PHONE, wrong, outcome), outcome);
        assertEquals("验证码错误", outcome.error);
    }

    @Test
    public void userModifyTaskChangesThePassword() {
        Outcome<ApiResp> outcome = new Outcome<>();
        run(new UserModifyTask(activity, PHONE, smsCode(), "张伟", Md5Util.md5("654321"), null, outcome), outcome);
        assertNull(outcome.error);
        // Logging in with the new password proves the change was stored.
        assertEquals("张伟", login("654321").getData().getName());
    }

    @Test
    public void cityListTaskMarksFeaturedCities() {
        Outcome<List<City>> outcome = new Outcome<>();
        City first = run(new CityListTask(activity, outcome), outcome).data.get(0);
        assertEquals("北京", first.getCity());
        // The first city has citytype 1, the featured mark.
        assertEquals(1, first.getCitytype());
    }

    @Test
    public void placeListTaskAnswersTheCitysStores() {
        Outcome<List<Place>> outcome = new Outcome<>();
        List<Place> places = run(new PlaceListTask(activity, "北京", outcome), outcome).data;
        assertEquals(2, places.size());
        assertEquals("顺义区", places.get(0).getDistrict());
    }

    @Test
    public void emptyStoreListCountsAsFailure() {
        Outcome<List<Place>> outcome = new Outcome<>();
        // The server has no stores for this city, and the empty list arrives as an error with no
        // data.
        run(new PlaceListTask(activity, "丽江", outcome), outcome);
        assertNull(outcome.data);
        assertEquals("该城市暂无门店", outcome.error);
    }

    @Test
    public void carTypeListTaskAnswersEveryType() {
        Outcome<List<CarType>> outcome = new Outcome<>();
        assertEquals(4, run(new CarTypeListTask(activity, outcome), outcome).data.size());
    }

    @Test
    public void carSearchPricesTheDays() throws Exception {
        Car car = search(null).get(0);
        // Two days and six hours make three days: 150 x 3 rent, 40 x 3 insurance, 20 service.
        assertEquals(3, car.getDays());
        assertEquals(590f, car.getTotal(), 0.001f);
        assertEquals(car.getTotalold(), car.getTotal(), 0.001f);
        assertNull(car.getCouponcode());
    }

    @Test
    public void carSearchWithCouponTakesOffTheBonus() throws Exception {
        Car car = search("CARAPP50").get(0);
        assertEquals(50f, car.getActivitybonus(), 0.001f);
        // The coupon bonus is taken from the undiscounted total: 590 - 50 = 540.
        assertEquals(540f, car.getTotal(), 0.001f);
        assertEquals("CARAPP50", car.getCouponcode());
    }

    @Test
    public void orderViewWithoutLoginAsksForLogin() {
        Outcome<List<Order>> outcome = new Outcome<>();
        run(new OrderViewTask(activity, "CAR2611200001", outcome), outcome);
        assertTrue(outcome.needLogin);
        // The error text is the same login prompt that ResultConverterTest expects for a "no
        // authority" answer.
        assertEquals("请先登录", outcome.error);
    }

    @Test
    public void orderViewTaskAnswersTheOrder() {
        // Logging in first opens the session that the order request needs, which the test above
        // shows.
        login("123456");
        Outcome<List<Order>> outcome = new Outcome<>();
        Order order = run(new OrderViewTask(activity, "CAR2611200001", outcome), outcome).data.get(0);
        assertEquals("北京首都机场店", order.getGetplace());
        assertEquals("420", order.getTotal());
    }

    @Test
    public void bindOrderTaskBindsAPhoneBooking() {
        login("123456");
        Outcome<List<Order>> found = new Outcome<>();
        // BindOrderTask takes the order's numeric id, so the phone booking is first looked up by
        // its number.
        int id = run(new OrderViewTask(activity, "CAR2611250002", found), found).data.get(0).getId();
        Outcome<Bind> outcome = new Outcome<>();
        run(new BindOrderTask(activity, id, 1, outcome), outcome);
        assertNull(outcome.error);
        Outcome<Bind> again = new Outcome<>();
        // A second bind of the same order, this time with 2, ends in a login request instead of
        // success.
        run(new BindOrderTask(activity, id, 2, again), again);
        assertTrue(again.needLogin);
    }

    @Test
    public void orderIsCreatedAndCancelled() {
        login("123456");
        // Calls SimpleApi directly and synchronously, with the same stores, times and coupon as
        // search(), so the total matches the 540 found there.
        CarOrderCreateResp created = SimpleApi.get(activity).carordercreate("1", "101", "102", "北京",
                "2027-03-01 09:00", "2027-03-03 15:00", "张伟", PHONE, "0", "CARAPP50");
        assertTrue(created.getOrderid().startsWith("CAR"));
        assertEquals("540", created.getTotal());
        // The cancel answer goes through ResultConverter as the app would handle it, and its state
        // is then read back with OrderViewTask.
        ApiResult cancelled = ResultConverter.convert(SimpleApi.get(activity).carordercancel(created.getOrderid()));
        assertTrue(cancelled.isSuccess());
        Outcome<List<Order>> outcome = new Outcome<>();
        assertEquals("已取消", run(new OrderViewTask(activity, created.getOrderid(), outcome), outcome).data.get(0).getState());
    }
}
