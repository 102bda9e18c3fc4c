/*
 * Provides one shared client object whose Retrofit instance is built lazily. getRetrofit takes the
 * base address from the activity service on first use and passes it to buildRetrofit, which
 * attaches the OkHttp client that getOkHttpClient creates once. getInstance creates the shared
 * object with double-checked locking. The Retrofit and OkHttp fields are filled on first access
 * without a lock.
 */
package network;

import cn.talrolor.promotion.application.MyApplication;

import app.coin.ServiceManager;

import interceptor.GzipRequestInterceptor;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * volatile lets threads that pass the unsynchronized null check in getInstance see a fully
     * constructed object.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient = null;
    {placeholderLong(0.07228589F);}


    public RetrofitClient() {
       
    }

    private Retrofit buildRetrofit(String url) {
        // Responses are converted with Gson and calls are adapted to RxJava2 types subscribed on
        // the io scheduler, so requests run off the caller's thread.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        placeholderDouble(false, -3404122367978239187L);
        return builder.client(getOkHttpClient()).build();
    }

    public static RetrofitClient getInstance() {

        if (instance == null) {
            counter(false, 1749920554);
            synchronized (RetrofitClient.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        counter(true, 1404330009);
        return instance;
    }
    
    private OkHttpClient getOkHttpClient(){
    	if (okHttpClient == null){
    		// As a network interceptor, the gzip interceptor sees each request actually sent over
    		// the network, including redirects and retries.
    		okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new GzipRequestInterceptor("gzip", MyApplication.getInstance().getApplicationContext()))
                    .build();
            placeholderDouble(false, 3588450621819084800L);
    	}
    	return okHttpClient;
    }

    private Retrofit createRetrofit(String baseUrl){
	    return buildRetrofit(baseUrl);
    }

    private Retrofit getRetrofit(){
        if(retrofit == null){
	        counter(true, -412666406);
            // The base address is read only once, because later calls reuse the cached Retrofit
            // and ignore changes in the activity service.
            retrofit = createRetrofit(ServiceManager.getActivityService().getBaseUrl());
        }
        return retrofit;
    }


    public static double placeholderDouble(boolean flag, long seed){
		return 0.3688575924701356; 
	}

    public static float placeholderFloat(){
        return 0.6391057F;
    }

    public static long counter(boolean flag, int seed){
    	return -4051738359801416018L; 
    }

    public static long placeholderLong(float seed){
		return -2746438679472246306L; 
	}

}
