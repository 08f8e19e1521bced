package com.zenravio.navku;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.alvazo.npclib.www.util.LogUtil;

import java.util.Date;

/**
 * 说明：APP激活广告 打开页显示
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  /**
   * Placeholder-form ad unit id passed to every AppOpenAd.load call; there is exactly one unit for
   * this manager.
   */
  private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final AKuApp myApplication;
  private long loadTime = 0;
  /**
   * Static, so the showing flag is shared by every AppOpenManager instance, not kept per instance.
   */
  private static boolean isShowingAd = false;
  private Activity currentActivity;


  /**
   * Registers for both activity callbacks and process lifecycle, so onStart fires on each return
   * of the app to the foreground.
   */
  public  AppOpenManager(AKuApp myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }
  /** 再次请求广告.  */
  public void fetchAd() {
    // Have unused ad, no need to fetch another.
    LogUtil.LogError("jzj","fetchAd");
    // An unexpired ad is kept rather than replaced, so repeated calls do not stack up loads.
    if (isAdAvailable()) {
      return;
    }
    LogUtil.LogError("jzj","isAdAvailable");
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * Called when an app open ad has loaded.
           *
           * @param appOpenAd the loaded app open ad.
           */
          @Override
          public void onAdLoaded(AppOpenAd appOpenAd) {
            // The super call receives the old field value, not the new parameter; the field is
            // assigned on the next line.
            super.onAdLoaded(AppOpenManager.this.appOpenAd);
            AppOpenManager.this.appOpenAd = appOpenAd;
            // Load time is recorded only on success; isAdAvailable measures the four hour window
            // from this value.
            AppOpenManager.this.loadTime = (new Date()).getTime();
          }
          /**
           * Called when an app open ad has failed to load.
           *
           * @param loadAdError the error.
           */
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Handle the error.
            LogUtil.LogError("jzj","onAppOpenAdLoaded: 加载广告失败，，" +loadAdError.toString() );
            LogUtil.LogError("jzj","onAppOpenAdFailedToLoad: 加载广告失败,,,," +loadAdError.getResponseInfo() );
            LogUtil.LogError("jzj","onAppOpenAdFailedToLoad: 加载广告失败,,,," +loadAdError.getMessage() );
            LogUtil.LogError("jzj","onAppOpenAdFailedToLoad: 加载广告失败,,,," +loadAdError.getCode() );
          }
        };

    AdRequest request = getAdRequest();
    AppOpenAd.load(
            myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  /** Check if ad was loaded less than n hours ago. */
  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // With loadTime still 0 the difference is the whole epoch time, so the check fails until a
    // load succeeds.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    // For numHours = 4 the limit is 3600000 * 4 = 14400000 ms; an ad older than that counts as
    // unavailable.
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Utility method to check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // Needs both a loaded ad and an age under four hours.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    LogUtil.LogError("jzj","isShowingAd==" + isShowingAd);
    LogUtil.LogError("jzj","isAdAvailable==" + isAdAvailable());
    // On the else path a fetch is started, so the next foreground event can show the ad.
    if (!isShowingAd && isAdAvailable()) {
      LogUtil.LogError("jzj", "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              AppOpenManager.this.appOpenAd = null;
              // Clearing the flag and the ad before fetchAd lets the fetch pass its isAdAvailable
              // check and load a new ad.
              isShowingAd = false;

              AppOpenManager.this.fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
              // The flag is set only once the ad is actually on screen, not when show is called.
              isShowingAd = true;
            }
          };
      // currentActivity is null after onActivityDestroyed until another activity starts or
      // resumes.
      LogUtil.LogError("jzj","activity_name" + currentActivity.getClass().getName());
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      LogUtil.LogError("jzj", "Can not show ad.");
      fetchAd();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Tracks the foreground activity because AppOpenAd.show needs an Activity.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {
    long time = System.currentTimeMillis();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared on any activity's destruction, regardless of whether it was the current one.
    currentActivity = null;
  }
}
