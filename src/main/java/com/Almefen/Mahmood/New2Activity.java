/*
 * Plays a fixed list of fifteen bundled audio tracks from one screen, with tappable track rows,
 * previous, play/pause and next buttons, a seek bar with elapsed and total time labels, and banner
 * and interstitial ads. onCreate binds the views and listeners in initialize, then initializeLogic
 * creates the first player and starts two repeating timer tasks. All controls share one
 * MediaPlayer field mp and a track index nb from 1 to 15, and every track change releases mp
 * before assigning a new player. One timer task copies the player position into the seek bar,
 * whose change listener rewrites the time labels. The other task compares those labels to detect
 * the end of a track and schedule the next one.
 */
package com.Almefen.Mahmood;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listeners and lifecycle methods run on the UI thread. The bodies of the java.util.Timer tasks
 * run on the timer's background thread and hand their work back with runOnUiThread, so mp, nb and
 * the views are only touched from the UI thread.
 */
public class New2Activity extends Activity {
	
	
	/**
	 * One Timer runs both repeating tasks and every one-shot advance task on its single background
	 * thread. onDestroy cancels it, and a cancelled Timer accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear97;
	private ScrollView vscroll3;
	private LinearLayout linear2;
	private AdView adview1;
	private LinearLayout linear69;
	private LinearLayout l1;
	private LinearLayout linear71;
	private LinearLayout l2;
	private LinearLayout linear73;
	private LinearLayout l3;
	private LinearLayout linear75;
	private LinearLayout l4;
	private LinearLayout linear77;
	private LinearLayout l5;
	private LinearLayout linear79;
	private LinearLayout l6;
	private LinearLayout linear81;
	private LinearLayout l7;
	private LinearLayout linear83;
	private LinearLayout l8;
	private LinearLayout linear85;
	private LinearLayout l9;
	private LinearLayout linear87;
	private LinearLayout l10;
	private LinearLayout linear89;
	private LinearLayout l11;
	private LinearLayout linear91;
	private LinearLayout l12;
	private LinearLayout linear93;
	private LinearLayout l13;
	private LinearLayout linear98;
	private LinearLayout l14;
	private LinearLayout linear100;
	private LinearLayout l15;
	private LinearLayout linear96;
	private ImageView imageview21;
	/**
	 * t1 to t15 are the tappable track rows; each row's listener plays its own raw resource and
	 * sets nb to that row's number.
	 */
	private TextView t1;
	private ImageView imageview22;
	private TextView t2;
	private ImageView imageview23;
	private TextView t3;
	private ImageView imageview4;
	private TextView t4;
	private ImageView imageview5;
	private TextView t5;
	private ImageView imageview6;
	private TextView t6;
	private ImageView imageview7;
	private TextView t7;
	private ImageView imageview8;
	private TextView t8;
	private ImageView imageview9;
	private TextView t9;
	private ImageView imageview10;
	private TextView t10;
	private ImageView imageview11;
	private TextView t11;
	private ImageView imageview12;
	private TextView t12;
	private ImageView imageview30;
	private TextView t13;
	private ImageView imageview31;
	private TextView t14;
	private ImageView imageview32;
	private TextView t15;
	/**
	 * Shows the current track title; every path that changes the track sets it.
	 */
	private TextView nam_song;
	private LinearLayout linear3;
	private LinearLayout linear5;
	/**
	 * Max is the current track's duration in milliseconds and progress is the position in
	 * milliseconds, both set by the first timer task.
	 */
	private SeekBar seekbar1;
	private LinearLayout linear6;
	private LinearLayout linear4;
	/**
	 * left0001 holds the elapsed time and right0002 the total time, both as minutes:seconds
	 * without zero padding, and the end-of-track check compares these two texts.
	 */
	private TextView left0001;
	private TextView right0002;
	/**
	 * alsaabi9 steps back one track, star_stop toggles play and pause, and altaali steps forward
	 * one track.
	 */
	private ImageView alsaabi9;
	private ImageView star_stop;
	private ImageView altaali;
	
	/**
	 * The single player. initializeLogic creates it prepared but not started, each track change
	 * releases it and replaces it, and onDestroy releases the last one.
	 */
	private MediaPlayer mp;
	/**
	 * Holds the most recently built repeating task. It is reassigned after the first task is
	 * scheduled, and the first task keeps running because the Timer keeps its own reference to it.
	 */
	private TimerTask t;
	/**
	 * The last interstitial delivered to onAdLoaded, which shows it at once.
	 */
	private InterstitialAd it;
	/**
	 * Assigned in onCreate before any tap can happen, and read by every InterstitialAd.load call.
	 */
	private String _ad_unit_id;
	/**
	 * The one-shot task that starts the next track 100 ms after the end of a track is detected; a
	 * new instance is built each time.
	 */
	private TimerTask time;
	
	/**
	 * Current track, 1 to 15, stored as a double. The == tests against whole numbers are exact
	 * because only whole values and ++ are ever applied to it.
	 */
	private double nb = 0;
	/**
	 * min, second, min_All and second_All are recomputed in onProgressChanged and always hold
	 * whole numbers, because the division runs on ints before the result widens to double. The
	 * end-of-track check also reads min_All and second_All.
	 */
	private double min = 0;
	private double min_All = 0;
	private double second_All = 0;
	private double second = 0;
	/**
	 * Reused by _privacyClicked on each menu selection.
	 */
	private Intent ine = new Intent();
	private Intent inte = new Intent();
	/**
	 * Assigned at the end of initialize. The click listeners read this field only when tapped, so
	 * it is already set by the time any load is started.
	 */
	private InterstitialAdLoadCallback _it_interstitial_ad_load_callback;
    
    /**
     * Attached to an interstitial only after show() has been called on it.
     */
    private FullScreenContentCallback _it_full_screen_content_callback;
	
	/**
	 * setContentView must come before initialize, because findViewById needs the inflated layout.
	 * MobileAds.initialize runs before initializeLogic loads the banner.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.new2);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		
		initializeLogic();
	}
	
	/**
	 * Binds every view field, installs all click and seek listeners, then builds the two ad
	 * callbacks. It never touches mp; the listeners read mp only when they fire, and
	 * initializeLogic creates it within the same onCreate.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear97 = findViewById(R.id.linear97);
		vscroll3 = findViewById(R.id.vscroll3);
		linear2 = findViewById(R.id.linear2);
		adview1 = findViewById(R.id.adview1);
		linear69 = findViewById(R.id.linear69);
		l1 = findViewById(R.id.l1);
		linear71 = findViewById(R.id.linear71);
		l2 = findViewById(R.id.l2);
		linear73 = findViewById(R.id.linear73);
		l3 = findViewById(R.id.l3);
		linear75 = findViewById(R.id.linear75);
		l4 = findViewById(R.id.l4);
		linear77 = findViewById(R.id.linear77);
		l5 = findViewById(R.id.l5);
		linear79 = findViewById(R.id.linear79);
		l6 = findViewById(R.id.l6);
		linear81 = findViewById(R.id.linear81);
		l7 = findViewById(R.id.l7);
		linear83 = findViewById(R.id.linear83);
		l8 = findViewById(R.id.l8);
		linear85 = findViewById(R.id.linear85);
		l9 = findViewById(R.id.l9);
		linear87 = findViewById(R.id.linear87);
		l10 = findViewById(R.id.l10);
		linear89 = findViewById(R.id.linear89);
		l11 = findViewById(R.id.l11);
		linear91 = findViewById(R.id.linear91);
		l12 = findViewById(R.id.l12);
		linear93 = findViewById(R.id.linear93);
		l13 = findViewById(R.id.l13);
		linear98 = findViewById(R.id.linear98);
		l14 = findViewById(R.id.l14);
		linear100 = findViewById(R.id.linear100);
		l15 = findViewById(R.id.l15);
		linear96 = findViewById(R.id.linear96);
		imageview21 = findViewById(R.id.imageview21);
		t1 = findViewById(R.id.t1);
		imageview22 = findViewById(R.id.imageview22);
		t2 = findViewById(R.id.t2);
		imageview23 = findViewById(R.id.imageview23);
		t3 = findViewById(R.id.t3);
		imageview4 = findViewById(R.id.imageview4);
		t4 = findViewById(R.id.t4);
		imageview5 = findViewById(R.id.imageview5);
		t5 = findViewById(R.id.t5);
		imageview6 = findViewById(R.id.imageview6);
		t6 = findViewById(R.id.t6);
		imageview7 = findViewById(R.id.imageview7);
		t7 = findViewById(R.id.t7);
		imageview8 = findViewById(R.id.imageview8);
		t8 = findViewById(R.id.t8);
		imageview9 = findViewById(R.id.imageview9);
		t9 = findViewById(R.id.t9);
		imageview10 = findViewById(R.id.imageview10);
		t10 = findViewById(R.id.t10);
		imageview11 = findViewById(R.id.imageview11);
		t11 = findViewById(R.id.t11);
		imageview12 = findViewById(R.id.imageview12);
		t12 = findViewById(R.id.t12);
		imageview30 = findViewById(R.id.imageview30);
		t13 = findViewById(R.id.t13);
		imageview31 = findViewById(R.id.imageview31);
		t14 = findViewById(R.id.t14);
		imageview32 = findViewById(R.id.imageview32);
		t15 = findViewById(R.id.t15);
		nam_song = findViewById(R.id.nam_song);
		linear3 = findViewById(R.id.linear3);
		linear5 = findViewById(R.id.linear5);
		seekbar1 = findViewById(R.id.seekbar1);
		linear6 = findViewById(R.id.linear6);
		linear4 = findViewById(R.id.linear4);
		left0001 = findViewById(R.id.left0001);
		right0002 = findViewById(R.id.right0002);
		alsaabi9 = findViewById(R.id.alsaabi9);
		star_stop = findViewById(R.id.star_stop);
		altaali = findViewById(R.id.altaali);
		
		// Track 1 tap. Stops the current player only if it is playing, releases it either way, then
		// replaces mp with a new player. nb records the track so previous, next and auto-advance
		// continue from it. Taps on t1 to t5 also request an interstitial; t6 to t15 do not.
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_soldi);
				mp.start();
				nam_song.setText("Top1 - Soldi");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 1;
				// Each tap starts a separate interstitial load, and the load callback shows the ad
				// as soon as it arrives.
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				// The press effect grows the view from 90% to full size around a pivot at half its
				// width and 70% of its height. It lasts 300 ms, and setFillAfter keeps the final
				// full-size state. Every control repeats it.
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t1.startAnimation(scale);
			}
		});
		
		// Same steps as t1, for track 2.
		t2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_barrio);
				mp.start();
				nam_song.setText("Top2 - Barrio");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 2;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t2.startAnimation(scale);
			}
		});
		
		t3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_brividi_f);
				mp.start();
				nam_song.setText("Top3 - Brividi");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 3;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t3.startAnimation(scale);
			}
		});
		
		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_rapide);
				mp.start();
				nam_song.setText("Top4 - Rapide");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 4;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t4.startAnimation(scale);
			}
		});
		
		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_dorado);
				mp.start();
				nam_song.setText("Top5 - Dorado");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 5;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t5.startAnimation(scale);
			}
		});
		
		// From t6 through t15 the rows play and animate exactly like t1 but make no interstitial
		// request.
		t6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_ra_ta_ta);
				mp.start();
				nam_song.setText("Top6 - Ra Ta Ta");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 6;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t6.startAnimation(scale);
			}
		});
		
		t7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_tuta_gold_f_);
				mp.start();
				nam_song.setText("Top7 - Tuta Gold");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 7;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t7.startAnimation(scale);
			}
		});
		
		t8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_cocktail_damore);
				mp.start();
				nam_song.setText("Top8 - Cocktail D'amore");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 8;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t8.startAnimation(scale);
			}
		});
		
		t9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_kobra);
				mp.start();
				nam_song.setText("Top9 - Kobra");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 9;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t9.startAnimation(scale);
			}
		});
		
		t10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_rubini);
				mp.start();
				nam_song.setText("Top10 - Rubini");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 10;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t10.startAnimation(scale);
			}
		});
		
		t11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_tamo);
				mp.start();
				nam_song.setText("Top11 - T'Amo");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 11;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t11.startAnimation(scale);
			}
		});
		
		t12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_inuyasha);
				mp.start();
				nam_song.setText("Top12 - Inuyasha");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 12;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t12.startAnimation(scale);
			}
		});
		
		t13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_gioventu_bruciata);
				mp.start();
				nam_song.setText("Top13 - Gioventù");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 13;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t13.startAnimation(scale);
			}
		});
		
		t14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_moonlight_popolare);
				mp.start();
				nam_song.setText("Top14 - Moonlight Popolare");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 14;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t14.startAnimation(scale);
			}
		});
		
		t15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_klan);
				mp.start();
				nam_song.setText("Top15 - Klan");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 15;
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t15.startAnimation(scale);
			}
		});
		
		// Keeps the time labels in step with the player and applies user seeks to it.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				// Example: a getDuration() of 185000 ms gives 185000/1000 = 185, then 185/60 = 3
				// and 185%60 = 5, so right0002 shows 3:5.
				min_All = mp.getDuration() / 1000 / 60;
				second_All = mp.getDuration() / 1000 % 60;
				min = mp.getCurrentPosition() / 1000 / 60;
				second = mp.getCurrentPosition() / 1000 % 60;
				// With no padding, 62 s reads 1:2 rather than 1:02. The end-of-track check depends
				// on these exact strings.
				left0001.setText(String.valueOf((long)(min)).concat(":".concat(String.valueOf((long)(second)))));
				right0002.setText(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All)))));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				
				// Progress is in milliseconds because setMax uses getDuration, so it maps directly
				// onto seekTo. At touch start this is still the position before the drag.
				mp.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				
				// On release, seeks to the position where the thumb was dropped.
				mp.seekTo(seekbar1.getProgress());
			}
		});
		
		// Previous track. nb 2 to 15 play nb-1, nb 1 wraps to track 15, and the new player starts
		// at once. The play/pause icon is left as it is, and no interstitial is requested.
		alsaabi9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_klan);
					mp.start();
					nam_song.setText("Top15 - Klan");
					nb = 15;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_soldi);
						mp.start();
						nam_song.setText("Top1 - Soldi");
						nb = 1;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_barrio);
							mp.start();
							nam_song.setText("Top2 - Barrio");
							nb = 2;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_brividi_f);
								mp.start();
								nam_song.setText("Top3 - Brividi");
								nb = 3;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_rapide);
									mp.start();
									nam_song.setText("Top4 - Rapide");
									nb = 4;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_dorado);
										mp.start();
										nam_song.setText("Top5 - Dorado");
										nb = 5;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_ra_ta_ta);
											mp.start();
											nam_song.setText("Top6 - Ra Ta Ta");
											nb = 6;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_tuta_gold_f_);
												mp.start();
												nam_song.setText("Top7 - Tuta Gold");
												nb = 7;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_cocktail_damore);
													mp.start();
													nam_song.setText("Top8 - Cocktail D'amore");
													nb = 8;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_kobra);
														mp.start();
														nam_song.setText("Top9 - Kobra");
														nb = 9;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_rubini);
															mp.start();
															nam_song.setText("Top10 - Rubini");
															nb = 10;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_tamo);
																mp.start();
																nam_song.setText("Top11 - T'Amo");
																nb = 11;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_inuyasha);
																	mp.start();
																	nam_song.setText("Top12 - Inuyasha");
																	nb = 12;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_gioventu_bruciata);
																		mp.start();
																		nam_song.setText("Top13 - Gioventù");
																		nb = 13;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_moonlight_popolare);
																			mp.start();
																			nam_song.setText("Top14 - Moonlight Popolare");
																			nb = 14;
																		}
																		else {
																			// Reached only when nb is outside 1 to 15; this
																			// resets the index while mp keeps its current track.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				alsaabi9.startAnimation(scale);
			}
		});
		
		// Chooses pause or start from the player's current state, and the icon shows the action
		// the next tap will perform. Every tap, in either direction, also starts an interstitial
		// load.
		star_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					star_stop.setImageResource(R.drawable.ic_play_circle_outline_black);
					mp.pause();
				}
				else {
					star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
					mp.start();
				}
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				star_stop.startAnimation(scale);
			}
		});
		
		// Next track. nb 1 to 14 play nb+1 and nb 15 wraps to track 1. Like the previous button,
		// it changes neither the play/pause icon nor the ad state.
		altaali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_barrio);
					mp.start();
					nam_song.setText("Top2 - Barrio");
					nb = 2;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_brividi_f);
						mp.start();
						nam_song.setText("Top3 - Brividi");
						nb = 3;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_rapide);
							mp.start();
							nam_song.setText("Top4 - Rapide");
							nb = 4;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_dorado);
								mp.start();
								nam_song.setText("Top5 - Dorado");
								nb = 5;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_ra_ta_ta);
									mp.start();
									nam_song.setText("Top6 - Ra Ta Ta");
									nb = 6;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_tuta_gold_f_);
										mp.start();
										nam_song.setText("Top7 - Tuta Gold");
										nb = 7;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_cocktail_damore);
											mp.start();
											nam_song.setText("Top8 - Cocktail D'amore");
											nb = 8;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_kobra);
												mp.start();
												nam_song.setText("Top9 - Kobra");
												nb = 9;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_rubini);
													mp.start();
													nam_song.setText("Top10 - Rubini");
													nb = 10;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_tamo);
														mp.start();
														nam_song.setText("Top11 - T'Amo");
														nb = 11;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_inuyasha);
															mp.start();
															nam_song.setText("Top12 - Inuyasha");
															nb = 12;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_gioventu_bruciata);
																mp.start();
																nam_song.setText("Top13 - Gioventù");
																nb = 13;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_moonlight_popolare);
																	mp.start();
																	nam_song.setText("Top14 - Moonlight Popolare");
																	nb = 14;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_klan);
																		mp.start();
																		nam_song.setText("Top15 - Klan");
																		nb = 15;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_soldi);
																			mp.start();
																			nam_song.setText("Top1 - Soldi");
																			nb = 1;
																		}
																		else {
																			// Reached only when nb is outside 1 to 15; the index
																			// resets and the current player is left untouched.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				altaali.startAnimation(scale);
			}
		});
		
		// Stores the delivered ad and shows it immediately over this activity. The content
		// callback is registered after show() has been called. A later load replaces the stored
		// reference.
		_it_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				it = ad;
				if (it != null) {
					it.show(New2Activity.this);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
				if (it != null) {
					it.setFullScreenContentCallback(_it_full_screen_content_callback);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
			}
			// A failed load is dropped; nothing retries it, and the next load starts only with the
			// next qualifying tap.
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				
			}
		};
		// All three overrides are empty, so dismissing, failing to show or showing an interstitial
		// has no effect on playback or the UI.
		_it_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
			@Override
			public void onAdFailedToShowFullScreenContent(AdError error) {
				
			}
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
		};
	}
	
	/**
	 * Starts with nb = 1 and a prepared but unstarted player for track 1, so the first press of
	 * star_stop plays track 1. Because MediaPlayer.create returns a prepared player, getDuration
	 * and getCurrentPosition are usable from the first timer tick.
	 */
	private void initializeLogic() {
		nb = 1;
		mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_soldi);
		// Position sync, which runs every 100 ms after a 300 ms delay.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Reset on every tick because each track change brings a new duration.
						seekbar1.setMax(mp.getDuration());
						// Also while stopped, unless the thumb is held, so the labels reach the total
						// once a track has played to its end.
						if (mp.isPlaying() || !seekbar1.isPressed()) {
							seekbar1.setProgress(mp.getCurrentPosition());
						}
					}
				});
			}
		};
		// Fixed-rate scheduling times each run from the first start rather than from the previous
		// run, so delayed runs are made up in quick succession.
		_timer.scheduleAtFixedRate(t, 300, 100);
		// When the elapsed time reaches the total time, play the next track shortly after
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Example: with a total of 3:5 (min_All 3, second_All 5), an elapsed label
						// of either 3:5 or 3:6 counts as the end. The second_All + 1 sum is cast
						// to long before it is turned into text.
						if (left0001.getText().toString().equals(right0002.getText().toString()) || 
								left0001.getText().toString().equals(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All + 1)))))) {
							// Runs 100 ms later and plays the track whose number nb holds at that
							// moment, which has already been advanced below.
							time = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (nb == 1) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_soldi);
												mp.start();
												nam_song.setText("Top1 - Soldi");
												nb = 1;
											}
											else {
												if (nb == 2) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_barrio);
													mp.start();
													nam_song.setText("Top2 - Barrio");
													nb = 2;
												}
												else {
													if (nb == 3) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_brividi_f);
														mp.start();
														nam_song.setText("Top3 - Brividi");
														nb = 3;
													}
													else {
														if (nb == 4) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_rapide);
															mp.start();
															nam_song.setText("Top4 - Rapide");
															nb = 4;
														}
														else {
															if (nb == 5) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_dorado);
																mp.start();
																nam_song.setText("Top5 - Dorado");
																nb = 5;
															}
															else {
																if (nb == 6) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_ra_ta_ta);
																	mp.start();
																	nam_song.setText("Top6 - Ra Ta Ta");
																	nb = 6;
																}
																else {
																	if (nb == 7) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_tuta_gold_f_);
																		mp.start();
																		nam_song.setText("Top7 - Tuta Gold");
																		nb = 7;
																	}
																	else {
																		if (nb == 8) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_cocktail_damore);
																			mp.start();
																			nam_song.setText("Top8 - Cocktail D'amore");
																			nb = 8;
																		}
																		else {
																			if (nb == 9) {
																				if (mp.isPlaying()) {
																					mp.reset();
																				}
																				mp.release();
																				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_kobra);
																				mp.start();
																				nam_song.setText("Top9 - Kobra");
																				nb = 9;
																			}
																			else {
																				if (nb == 10) {
																					if (mp.isPlaying()) {
																						mp.reset();
																					}
																					mp.release();
																					mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_rubini);
																					mp.start();
																					nam_song.setText("Top10 - Rubini");
																					nb = 10;
																				}
																				else {
																					if (nb == 11) {
																						if (mp.isPlaying()) {
																							mp.reset();
																						}
																						mp.release();
																						mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_tamo);
																						mp.start();
																						nam_song.setText("Top11 - T'Amo");
																						nb = 11;
																					}
																					else {
																						if (nb == 12) {
																							if (mp.isPlaying()) {
																								mp.reset();
																							}
																							mp.release();
																							mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_inuyasha);
																							mp.start();
																							nam_song.setText("Top12 - Inuyasha");
																							nb = 12;
																						}
																						else {
																							if (nb == 13) {
																								if (mp.isPlaying()) {
																									mp.reset();
																								}
																								mp.release();
																								mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_gioventu_bruciata);
																								mp.start();
																								nam_song.setText("Top13 - Gioventù");
																								nb = 13;
																							}
																							else {
																								if (nb == 14) {
																									if (mp.isPlaying()) {
																										mp.reset();
																									}
																									mp.release();
																									mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_moonlight_popolare);
																									mp.start();
																									nam_song.setText("Top14 - Moonlight Popolare");
																									nb = 14;
																								}
																								else {
																									if (nb == 15) {
																										if (mp.isPlaying()) {
																											mp.reset();
																										}
																										mp.release();
																										mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_klan);
																										mp.start();
																										nam_song.setText("Top15 - Klan");
																										nb = 15;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									});
								}
							};
							// nb is advanced right after this call, in the same UI-thread run, so
							// the delayed task sees the new value. At the end of track 3, nb
							// becomes 4 and Top4 starts; at the end of track 15, nb becomes 1 and
							// Top1 starts.
							_timer.schedule(time, 100);
							if (nb == 15) {
								nb = 1;
							}
							else {
								nb++;
							}
						}
					}
				});
			}
		};
		// The end check runs every 300 ms after a 300 ms delay, a third as often as the position
		// sync.
		_timer.scheduleAtFixedRate(t, 300, 300);
		// Banner request, made after MobileAds.initialize in onCreate.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Adds one overflow entry; returning true makes the menu appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Privacy Policy").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		return true;
	}
	/**
	 * Items are matched by title text, so the case string must equal the title added in
	 * onCreateOptionsMenu. Any other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		String _title = item.getTitle().toString();
		switch(_title){
			case "Privacy Policy":
			_privacyClicked();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Pauses playback before finishing. The player, the banner and the timer are released later in
	 * onDestroy.
	 */
	@Override
	public void onBackPressed() {
		if (mp.isPlaying()) {
			mp.pause();
		}
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner view, the timer and the player with the activity.
		if (adview1 != null) {
			adview1.destroy();
		}
		// Cancel stops all future runs of every task on _timer, but a run already in progress is
		// allowed to finish.
		_timer.cancel();
		mp.release();
	}
	
	/**
	 * Only the banner is paused here; audio keeps playing while the activity is in the background.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	/**
	 * Resumes the banner that onPause paused.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	/**
	 * Opens the privacy page with an ACTION_VIEW intent, reusing the ine field. startActivity
	 * throws ActivityNotFoundException if no installed app can handle the link.
	 */
	public void _privacyClicked() {
		ine.setAction(Intent.ACTION_VIEW);
		ine.setData(Uri.parse("https://privacy-policy.example/home"));
		startActivity(ine);
	}
	
	
	/**
	 * Shows _s in a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, not screen coordinates.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's top edge in window coordinates.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive: for 1 and 6, nextInt(6) gives 0 to 5, and adding 1 gives 1 to 6.
	 * The bound passed to nextInt must be positive, so _max must be at least _min. A new Random is
	 * created on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects, as doubles, the positions whose checked flag is true and skips the false entries.
	 * getCheckedItemPositions returns null when the list's choice mode is none, so the list needs
	 * a choice mode set.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current display density; for example, 16 dp at density 2.0
	 * gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Current display width in pixels, which changes with rotation.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Current display height in pixels, which changes with rotation.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
