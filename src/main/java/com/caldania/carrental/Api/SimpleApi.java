package com.caldania.carrental.Api;

import android.content.Context;

import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Api.core.BaseApiClient;
import com.caldania.carrental.Model.Banner;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.prefs.ApiUrlPrefs;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The app's server calls, each one index.php?ctl=public&act=NAME under the root that ApiUrlPrefs
 * holds. get(Context) builds a fresh client, so a changed root takes effect on the next call.
 */
public class SimpleApi extends BaseApiClient<SimpleApi.Service> {
    private Context context;

    private SimpleApi(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call builds a new client and service, so a held Service keeps the root it was built
     * with.
     */
    public static Service get(Context context) {
        return new SimpleApi(context).get();
    }

    @Override
    protected String getRoot() {
        // Read at build time, not cached, so the root from the last config answer is used.
        return ApiUrlPrefs.getApiUrl(context);
    }

    @Override
    protected Class<Service> getAPIClass() {
        return Service.class;
    }

    /**
     * The calls themselves; a null argument leaves its parameter out of the request.
     */
    public interface Service {
        /**
         * Asks the server which API root the app should use; the answer arrives on the callback.
         */
        @GET("/index.php?ctl=public&act=carconf")
        void carconf(Callback<ConfResp> callback);

        /**
         * Logs in with the user name and the md5 of the password; the server sets the adminsid
         * cookie.
         */
        @GET("/index.php?ctl=public&act=carlogin")
        LoginResp carlogin(@Query("user") String user, @Query("sign") String sign);

        /**
         * Like every call here that returns its answer, this runs synchronously on the calling
         * thread; only carconf is asynchronous.
         */
        @GET("/index.php?ctl=public&act=carfastlogin")
        LoginResp carfastlogin(@Query("user") String user, @Query("smskey") String smsKey);

        /**
         * Has the server send an SMS code to the phone.
         */
        @GET("/index.php?ctl=public&act=carloginkey")
        ApiResp carloginkey(@Query("user") String user);

        /**
         * Query names differ from the Java names: phone goes as user, newPassword as password.
         */
        @GET("/index.php?ctl=public&act=carusermodify")
        ApiResp carusermodify(@Query("user") String phone, @Query("smskey") String smsKey, @Query("name") String userName,
                              @Query("password") String newPassword, @Query("wechat") String wechat);

        @GET("/index.php?ctl=public&act=carcity")
        CityResp carcity();

        @GET("/index.php?ctl=public&act=carplace")
        ApiResp<Place> carplace(@Query("city") String city);

        @GET("/index.php?ctl=public&act=cartype")
        ApiResp<CarType> cartype();

        /**
         * Both times are "yyyy-MM-dd HH:mm".
         */
        @GET("/index.php?ctl=public&act=carsearch")
        ApiResp<Car> carsearch(@Query("city") String city, @Query("starttime") String startTime,
                               @Query("getplaceid") String getPlaceId, @Query("returnplaceid") String returnPlaceId,
                               @Query("endtime") String endTime, @Query("couponcode") String couponCode);

        /**
         * prepayfeepaid and couponcode are sent as given; pass null to leave either out.
         */
        @GET("/index.php?ctl=public&act=carordercreate")
        CarOrderCreateResp carordercreate(@Query("cartypeid") String carTypeId, @Query("getplaceid") String getPlaceId,
                                          @Query("returnplaceid") String returnPlaceId, @Query("city") String city,
                                          @Query("starttime") String startTime, @Query("endtime") String endTime,
                                          @Query("drivername") String driverName, @Query("mobile") String mobile,
                                          @Query("prepayfeepaid") String prepayFeePaid, @Query("couponcode") String couponCode);

        /**
         * Only the envelope says whether the cancel went through.
         */
        @GET("/index.php?ctl=public&act=carordercancel")
        CarOrderCancelResp carordercancel(@Query("orderid") String orderId);

        @GET("/index.php?ctl=public&act=carorderview")
        ApiResp<Order> carorderview(@Query("orderid") String orderId);

        /**
         * One page of the user's orders; the end date is exclusive.
         */
        @GET("/index.php?ctl=public&act=carordersearch")
        ApiResp<Order> carordersearch(@Query("userid") int userId, @Query("drivername") String driverName,
                                      @Query("startdate") String startDate, @Query("enddate") String endDate,
                                      @Query("page") int page);

        /**
         * Binds the order with this serial id to the user. Answered as a plain ApiResp: Bind's own
         * result field would clash with ApiResp's in gson.
         */
        @GET("/index.php?ctl=public&act=carorderbind")
        ApiResp carorderbind(@Query("id") int orderId, @Query("userid") int userId);

        /**
         * The caller reads each banner's type to decide how its url is used.
         */
        @GET("/index.php?ctl=public&act=banner")
        ApiResp<Banner> banner();
    }
}
