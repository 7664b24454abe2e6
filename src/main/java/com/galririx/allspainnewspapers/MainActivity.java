/*
 * Shows a screen of up to 30 image buttons, each opening a fixed web address with a display title
 * in WebViewActivity, alongside a banner ad, an interstitial ad that shows itself once loaded, and
 * analytics calls. onCreate finds every button and makes this activity its click listener.
 * loadSavedPreferences then shows or hides each button from a boolean preference, pairing button
 * IMn with key CBn. onResume repeats that pass, so preference changes are applied when the
 * activity comes back to the front. onClick maps the tapped button's id to its address and title,
 * and the action bar menu opens the Settings activity.
 */
package com.galririx.allspainnewspapers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implementing View.OnClickListener lets one onClick method serve all 30 buttons, which tell
 * themselves apart by view id.
 */
public class MainActivity extends ActionBarActivity implements View.OnClickListener {
/**
 * Being static, these fields hold the buttons of whichever instance ran onCreate last. They stay
 * null until onCreate has assigned them, and loadSavedPreferences needs all of them set.
 */
public static ImageButton IM1;
public static ImageButton IM2;
public static ImageButton IM3;
public static ImageButton IM4;
public static ImageButton IM5;
public static ImageButton IM6;
public static ImageButton IM7;
public static ImageButton IM8;
public static ImageButton IM9;
public static ImageButton IM10;
public static ImageButton IM11;
public static ImageButton IM12;
public static ImageButton IM13;
public static ImageButton IM14;
public static ImageButton IM15;
public static ImageButton IM16;
public static ImageButton IM17;
public static ImageButton IM18;
public static ImageButton IM19;
public static ImageButton IM20;
public static ImageButton IM21;
public static ImageButton IM22;
public static ImageButton IM23;
public static ImageButton IM24;
public static ImageButton IM25;
public static ImageButton IM26;
public static ImageButton IM27;
public static ImageButton IM28;
public static ImageButton IM29;
public static ImageButton IM30;
/**
 * Assigned in onCreate and used only there, to send the launch event; onStart and onStop call
 * EasyTracker.getInstance again instead of reading this field.
 */
private EasyTracker easyTracker = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // The lookup must follow setContentView, because before that the layout holding the toolbar
    // has not been inflated and findViewById would return null.
    Toolbar toolbar = (Toolbar)findViewById(R.id.app_bar_layout);

    // Making the toolbar the support action bar is what places the menu inflated in
    // onCreateOptionsMenu on it.
    setSupportActionBar(toolbar);

    easyTracker = EasyTracker.getInstance(this);
    // The banner is declared in the layout; it is given a plain request built with no extra
    // options.
    AdView adView = (AdView) this.findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    // Each lookup is followed at once by registering this activity as the listener, so every
    // button found is also clickable. The ids run IM1 to IM30 to match the field names and the
    // onClick cases.
    IM1 = (ImageButton) findViewById(R.id.IM1);
    IM1.setOnClickListener(this);
    IM2 = (ImageButton) findViewById(R.id.IM2);
    IM2.setOnClickListener(this);
    IM3 = (ImageButton) findViewById(R.id.IM3);
    IM3.setOnClickListener(this);
    IM4 = (ImageButton) findViewById(R.id.IM4);
    IM4.setOnClickListener(this);
    IM5 = (ImageButton) findViewById(R.id.IM5);
    IM5.setOnClickListener(this);
    IM6 = (ImageButton) findViewById(R.id.IM6);
    IM6.setOnClickListener(this);
    IM7 = (ImageButton) findViewById(R.id.IM7);
    IM7.setOnClickListener(this);
    IM8 = (ImageButton) findViewById(R.id.IM8);
    IM8.setOnClickListener(this);
    IM9 = (ImageButton) findViewById(R.id.IM9);
    IM9.setOnClickListener(this);
    IM10 = (ImageButton) findViewById(R.id.IM10);
    IM10.setOnClickListener(this);
    IM11 = (ImageButton) findViewById(R.id.IM11);
    IM11.setOnClickListener(this);
    IM12 = (ImageButton) findViewById(R.id.IM12);
    IM12.setOnClickListener(this);
    IM13 = (ImageButton) findViewById(R.id.IM13);
    IM13.setOnClickListener(this);
    IM14 = (ImageButton) findViewById(R.id.IM14);
    IM14.setOnClickListener(this);
    IM15 = (ImageButton) findViewById(R.id.IM15);
    IM15.setOnClickListener(this);
    IM16 = (ImageButton) findViewById(R.id.IM16);
    IM16.setOnClickListener(this);
    IM17 = (ImageButton) findViewById(R.id.IM17);
    IM17.setOnClickListener(this);
    IM18 = (ImageButton) findViewById(R.id.IM18);
    IM18.setOnClickListener(this);
    IM19 = (ImageButton) findViewById(R.id.IM19);
    IM19.setOnClickListener(this);
    IM20 = (ImageButton) findViewById(R.id.IM20);
    IM20.setOnClickListener(this);
    IM21 = (ImageButton) findViewById(R.id.IM21);
    IM21.setOnClickListener(this);
    IM22 = (ImageButton) findViewById(R.id.IM22);
    IM22.setOnClickListener(this);
    IM23 = (ImageButton) findViewById(R.id.IM23);
    IM23.setOnClickListener(this);
    IM24 = (ImageButton) findViewById(R.id.IM24);
    IM24.setOnClickListener(this);
    IM25 = (ImageButton) findViewById(R.id.IM25);
    IM25.setOnClickListener(this);
    IM26 = (ImageButton) findViewById(R.id.IM26);
    IM26.setOnClickListener(this);
    IM27 = (ImageButton) findViewById(R.id.IM27);
    IM27.setOnClickListener(this);
    IM28 = (ImageButton) findViewById(R.id.IM28);
    IM28.setOnClickListener(this);
    IM29 = (ImageButton) findViewById(R.id.IM29);
    IM29.setOnClickListener(this);
    IM30 = (ImageButton) findViewById(R.id.IM30);
    IM30.setOnClickListener(this);


    // This call must come after all 30 findViewById lookups above. setButtonVisibility calls
    // setVisibility on each field, so a field still null at this point would throw a
    // NullPointerException.
    loadSavedPreferences();





    // Runs on every onCreate, so each time the activity is created a new interstitial is requested
    // and then shown once it loads.
    showInterstitialAd();

    // One event is sent per onCreate with category, action and label set; passing null as the
    // value attaches no number to it.
    easyTracker.send(MapBuilder
                    .createEvent("TrackEventTest",       // Event category (required)
                            "button_pressed",    // Event action (required)
                            "track_event",       // Event label
                            null)                // Event value
                    .build());
}
@Override
protected void onStart() {
    super.onStart();

    // Marks the activity as started for the tracker; it pairs with activityStop in onStop, so the
    // two calls must stay balanced.
    EasyTracker.getInstance(this).activityStart(this);
}
@Override
protected void onStop() {
    super.onStop();

    EasyTracker.getInstance(this).activityStop(this);
}
@Override
protected void onResume() {
    // On first launch onResume follows onCreate, so the visibility pass runs twice in a row. After
    // that it only reapplies preferences when the activity returns, for example after the Settings
    // screen opened from the menu is closed.
    loadSavedPreferences();
    super.onResume();
}

    /**
     * Builds a fresh InterstitialAd on each call, starts loading it, and attaches a listener that
     * shows it as soon as loading finishes. No reference is kept outside the local variable and
     * the listener that captures it.
     */
    public void showInterstitialAd(){
    final InterstitialAd interstitial= new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
// Loading the interstitial ad
    AdRequest adRequestI = new AdRequest.Builder().build();
    interstitial.loadAd(adRequestI);

// Defining the object which implements the ad listener.
    interstitial.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
            // Checking isLoaded first means show is only called on an ad that is ready to display.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
});

}
/**
 * Reads thirty boolean preferences from the default shared preferences file and passes each one,
 * with its button, to setButtonVisibility. The pairing is by number: for example, CB7 stored as
 * false hides IM7 and leaves the other buttons as their own keys say.
 */
private void loadSavedPreferences(){
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    // The default of true means a key that was never stored leaves its button visible, so on a
    // fresh install all 30 buttons show.
    boolean IMValue1 = sp.getBoolean("CB1", true);
    setButtonVisibility(IMValue1,IM1);
    boolean IMValue2 = sp.getBoolean("CB2", true);
    setButtonVisibility(IMValue2,IM2);
    boolean IMValue3 = sp.getBoolean("CB3", true);
    setButtonVisibility(IMValue3,IM3);
    boolean IMValue4 = sp.getBoolean("CB4", true);
    setButtonVisibility(IMValue4,IM4);
    boolean IMValue5 = sp.getBoolean("CB5", true);
    setButtonVisibility(IMValue5,IM5);
    boolean IMValue6 = sp.getBoolean("CB6", true);
    setButtonVisibility(IMValue6,IM6);
    boolean IMValue7 = sp.getBoolean("CB7", true);
    setButtonVisibility(IMValue7,IM7);
    boolean IMValue8 = sp.getBoolean("CB8", true);
    setButtonVisibility(IMValue8,IM8);
    boolean IMValue9 = sp.getBoolean("CB9", true);
    setButtonVisibility(IMValue9,IM9);
    boolean IMValue10 = sp.getBoolean("CB10", true);
    setButtonVisibility(IMValue10,IM10);
    boolean IMValue11 = sp.getBoolean("CB11", true);
    setButtonVisibility(IMValue11,IM11);
    boolean IMValue12 = sp.getBoolean("CB12", true);
    setButtonVisibility(IMValue12,IM12);
    boolean IMValue13 = sp.getBoolean("CB13", true);
    setButtonVisibility(IMValue13,IM13);
    boolean IMValue14 = sp.getBoolean("CB14", true);
    setButtonVisibility(IMValue14,IM14);
    boolean IMValue15 = sp.getBoolean("CB15", true);
    setButtonVisibility(IMValue15,IM15);
    boolean IMValue16 = sp.getBoolean("CB16", true);
    setButtonVisibility(IMValue16,IM16);
    boolean IMValue17 = sp.getBoolean("CB17", true);
    setButtonVisibility(IMValue17,IM17);
    boolean IMValue18 = sp.getBoolean("CB18", true);
    setButtonVisibility(IMValue18,IM18);
    boolean IMValue19 = sp.getBoolean("CB19", true);
    setButtonVisibility(IMValue19,IM19);
    boolean IMValue20 = sp.getBoolean("CB20", true);
    setButtonVisibility(IMValue20,IM20);
    boolean IMValue21 = sp.getBoolean("CB21", true);
    setButtonVisibility(IMValue21,IM21);
    boolean IMValue22 = sp.getBoolean("CB22", true);
    setButtonVisibility(IMValue22,IM22);
    boolean IMValue23 = sp.getBoolean("CB23", true);
    setButtonVisibility(IMValue23,IM23);
    boolean IMValue24 = sp.getBoolean("CB24", true);
    setButtonVisibility(IMValue24,IM24);
    boolean IMValue25 = sp.getBoolean("CB25", true);
    setButtonVisibility(IMValue25,IM25);
    boolean IMValue26 = sp.getBoolean("CB26", true);
    setButtonVisibility(IMValue26,IM26);
    boolean IMValue27 = sp.getBoolean("CB27", true);
    setButtonVisibility(IMValue27,IM27);
    boolean IMValue28 = sp.getBoolean("CB28", true);
    setButtonVisibility(IMValue28,IM28);
    boolean IMValue29 = sp.getBoolean("CB29", true);
    setButtonVisibility(IMValue29,IM29);
    boolean IMValue30 = sp.getBoolean("CB30", true);
    setButtonVisibility(IMValue30,IM30);






}
/**
 * True makes the button VISIBLE and false makes it GONE. GONE also removes the button from the
 * layout, so the buttons that remain close up the space instead of leaving a gap. A null button
 * would throw here, which is why it may only run once the fields are assigned.
 */
private void setButtonVisibility(boolean cbValue,ImageButton button){

    if(cbValue){
        button.setVisibility(ImageButton.VISIBLE );
    }else{
        button.setVisibility(ImageButton.GONE);
    }
}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean toReturn = true;
        // The settings item starts the Settings activity and keeps toReturn at true to mark the
        // click as handled. Any other id, such as the Home or Up button, goes to the superclass,
        // and its result is returned instead.
        switch(item.getItemId()) {
            case R.id.action_settings:
            Intent intent = new Intent(this, Settings.class);
            startActivity(intent);
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
        }
        return toReturn;

    }

    @Override
    public void onClick(View v) {
        // One intent is built before the switch and gets the address under the "url" extra and the
        // title under the "name" extra. A view id that matches no case starts nothing, and the
        // unused intent is dropped.
        Intent intent = new Intent(this,WebViewActivity.class);
        switch (v.getId()){
            case R.id.IM1:
                intent.putExtra("url","http://elpais.com/");
                intent.putExtra("name","El País\u00a0(Madrid)");
                startActivity(intent);
                break;

            // The cases follow one pattern: put "url", put "name", start WebViewActivity, break.
            // To add a button, add an IM field, its lookup in onCreate, a CB key in
            // loadSavedPreferences and a case here.
            case R.id.IM2:
                intent.putExtra("url","http://www.diariovasco.com/");
                intent.putExtra("name","El Diario Vasco\u00a0(San Sebastián)");
                startActivity(intent);
                break;
            case R.id.IM3:
                intent.putExtra("url","http://www.elmundo.es/");
                intent.putExtra("name","El Mundo");
                startActivity(intent);
                break;
            case R.id.IM4:
                intent.putExtra("url","http://www.lne.es/");
                intent.putExtra("name","La Nueva España");
                startActivity(intent);
                break;
            case R.id.IM5:
                intent.putExtra("url","http://www.abc.es/");
                intent.putExtra("name","ABC");
                startActivity(intent);
                break;
            case R.id.IM6:
                intent.putExtra("url","http://www.diariodenavarra.es/");
                intent.putExtra("name","Diario de Navarra");
                startActivity(intent);
                break;
            case R.id.IM7:
                intent.putExtra("url","http://www.lavanguardia.com/");
                intent.putExtra("name","La Vanguardia");
                startActivity(intent);
                break;
            case R.id.IM8:
                intent.putExtra("url","http://www.heraldo.es/");
                intent.putExtra("name","Heraldo de Aragón");
                startActivity(intent);
                break;
            case R.id.IM9:
                intent.putExtra("url","http://www.elperiodico.com/es/");
                intent.putExtra("name","El Periódico de Catalunya");
                startActivity(intent);
                break;
            case R.id.IM10:
                intent.putExtra("url","http://www.levante-emv.com/");
                intent.putExtra("name","El Mercantil Valenciano");
                startActivity(intent);
                break;
            case R.id.IM11:
                intent.putExtra("url","http://www.larazon.es/");
                intent.putExtra("name","La Razón");
                startActivity(intent);
                break;
            case R.id.IM12:
                intent.putExtra("url","http://www.lasprovincias.es/");
                intent.putExtra("name","Las Provincias");
                startActivity(intent);
                break;
            case R.id.IM13:
                intent.putExtra("url","http://www.elcorreo.com/");
                intent.putExtra("name","El Correo");
                startActivity(intent);
                break;
            case R.id.IM14:
                intent.putExtra("url","http://www.farodevigo.es/");
                intent.putExtra("name","Faro de Vigo");
                startActivity(intent);
                break;
            case R.id.IM15:
                intent.putExtra("url","http://www.lavozdegalicia.es/");
                intent.putExtra("name","La Voz de Galicia");
                startActivity(intent);
                break;
            case R.id.IM16:
                intent.putExtra("url","http://www.que.es/");
                intent.putExtra("name","Qué!");
                startActivity(intent);
                break;
            case R.id.IM17:
                intent.putExtra("url","http://elcorreoweb.es/");
                intent.putExtra("name","El Correo De Andalucía");
                startActivity(intent);
                break;
            case R.id.IM18:
                intent.putExtra("url","http://www.estadiodeportivo.com/");
                intent.putExtra("name","Estadio Deportivo");
                startActivity(intent);
                break;
            case R.id.IM19:
                intent.putExtra("url","http://www.eldecanodeportivo.es/");
                intent.putExtra("name","El Decano Deportivo");
                startActivity(intent);
                break;
            case R.id.IM20:
                intent.putExtra("url","http://www.diariodesevilla.es/");
                intent.putExtra("name","Diario De Sevilla");
                startActivity(intent);
                break;
            case R.id.IM21:
                intent.putExtra("url","http://sevilla.abc.es/");
                intent.putExtra("name","Abc De Sevilla");
                startActivity(intent);
                break;
            case R.id.IM22:
                intent.putExtra("url","http://www.malagahoy.es/");
                intent.putExtra("name","Málaga Hoy");
                startActivity(intent);
                break;
            case R.id.IM23:
                intent.putExtra("url","http://www.laopiniondemalaga.es/");
                intent.putExtra("name","La Opinión");
                startActivity(intent);
                break;
            case R.id.IM24:
                intent.putExtra("url","http://www.elnoticierodigital.com/");
                intent.putExtra("name","El Noticiero");
                startActivity(intent);
                break;
            case R.id.IM25:
                intent.putExtra("url","http://www.diariosur.es/");
                intent.putExtra("name","Diario Sur");
                startActivity(intent);
                break;
            case R.id.IM26:
                intent.putExtra("url","http://www.eldiadecordoba.es/");
                intent.putExtra("name","El Día De Córdoba");
                startActivity(intent);
                break;
            case R.id.IM27:
                intent.putExtra("url","http://www.diariocordoba.com/");
                intent.putExtra("name","Córdoba");
                startActivity(intent);
                break;
            case R.id.IM28:
                intent.putExtra("url","http://www.elalmeria.es/");
                intent.putExtra("name","Diario De Almería");
                startActivity(intent);
                break;
            case R.id.IM29:
                intent.putExtra("url","http://www.lavozdealmeria.es/");
                intent.putExtra("name","La Voz De Almería");
                startActivity(intent);
                break;
            case R.id.IM30:
                intent.putExtra("url","http://andaluciainformacion.es/jaen/");
                intent.putExtra("name","Viva Jaén");
                startActivity(intent);
                // Without each break, control would fall into the next case, overwrite both extras
                // and start a second activity.
                break;

        }
    }
}
