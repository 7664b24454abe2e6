/*
 * Shows a settings screen of 30 checkboxes and keeps each box's checked state in the app's default
 * SharedPreferences under the keys "CB1" to "CB30". onCreate inflates the layout, installs the
 * toolbar, makes the home button close the screen, looks up every box, and then copies the stored
 * states into them. onButtonClick goes the other way: it writes every box's current state back to
 * preferences and closes the screen. The same key string ties each box to its stored value in both
 * directions, so the load and save lists must stay in step.
 */
package com.galririx.allspainnewspapers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

public class Settings extends ActionBarActivity {

	/**
	 * Inside the anonymous click listener below, "this" means the listener, so this field gives
	 * the listener a way to reach the activity and finish it.
	 */
	Activity activity = this;

	/**
	 * Each field is null until onCreate runs, then refers to this instance's view.
	 */
	public CheckBox CB1;
	public CheckBox CB2;
	public CheckBox CB3;
	public CheckBox CB4;
	public CheckBox CB5;
	public CheckBox CB6;
	public CheckBox CB7;
	public CheckBox CB8;
	public CheckBox CB9;
	public CheckBox CB10;
	public CheckBox CB11;
	public CheckBox CB12;
	public CheckBox CB13;
	public CheckBox CB14;
	public CheckBox CB15;
	public CheckBox CB16;
	public CheckBox CB17;
	public CheckBox CB18;
	public CheckBox CB19;
	public CheckBox CB20;
	public CheckBox CB21;
	public CheckBox CB22;
	public CheckBox CB23;
	public CheckBox CB24;
	public CheckBox CB25;
	public CheckBox CB26;
	public CheckBox CB27;
	public CheckBox CB28;
	public CheckBox CB29;
	public CheckBox CB30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_view);

		Toolbar toolbar = (Toolbar) findViewById(R.id.custom_action_bar_setting_layout);
		setSupportActionBar(toolbar);

		// The home button closes the screen without calling savePreferences, so any boxes toggled
		// since opening are dropped, and the next visit shows the last saved values again.
		ImageButton home = (ImageButton) findViewById(R.id.home);

		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.finish();
			}
		});

		// Referencing the checkboxes
		CB1 = (CheckBox) findViewById(R.id.CB1);
		CB2 = (CheckBox) findViewById(R.id.CB2);
		CB3 = (CheckBox) findViewById(R.id.CB3);
		CB4 = (CheckBox) findViewById(R.id.CB4);
		CB5 = (CheckBox) findViewById(R.id.CB5);
		CB6 = (CheckBox) findViewById(R.id.CB6);
		CB7 = (CheckBox) findViewById(R.id.CB7);
		CB8 = (CheckBox) findViewById(R.id.CB8);
		CB9 = (CheckBox) findViewById(R.id.CB9);
		CB10 = (CheckBox) findViewById(R.id.CB10);
		CB11 = (CheckBox) findViewById(R.id.CB11);
		CB12 = (CheckBox) findViewById(R.id.CB12);
		CB13 = (CheckBox) findViewById(R.id.CB13);
		CB14 = (CheckBox) findViewById(R.id.CB14);
		CB15 = (CheckBox) findViewById(R.id.CB15);
		CB16 = (CheckBox) findViewById(R.id.CB16);
		CB17 = (CheckBox) findViewById(R.id.CB17);
		CB18 = (CheckBox) findViewById(R.id.CB18);
		CB19 = (CheckBox) findViewById(R.id.CB19);
		CB20 = (CheckBox) findViewById(R.id.CB20);
		CB21 = (CheckBox) findViewById(R.id.CB21);
		CB22 = (CheckBox) findViewById(R.id.CB22);
		CB23 = (CheckBox) findViewById(R.id.CB23);
		CB24 = (CheckBox) findViewById(R.id.CB24);
		CB25 = (CheckBox) findViewById(R.id.CB25);
		CB26 = (CheckBox) findViewById(R.id.CB26);
		CB27 = (CheckBox) findViewById(R.id.CB27);
		CB28 = (CheckBox) findViewById(R.id.CB28);
		CB29 = (CheckBox) findViewById(R.id.CB29);
		CB30 = (CheckBox) findViewById(R.id.CB30);

		// This must come after all 30 lookups above. Otherwise setCheckBoxState receives a null
		// field and throws.
		loadSavedPreferences();

	}

	/**
	 * Reads one boolean per box from the default preferences and applies it, so the boxes show
	 * what was last saved rather than the layout's own initial state.
	 */
	private void loadSavedPreferences() {
		// retrieving the data from sharedpreference
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The default of true means a key that was never saved reads as checked, so on a first
		// visit all 30 boxes start checked. For example, if "CB5" was saved as false and "CB6" was
		// never written, box 5 opens unchecked and box 6 opens checked.
		boolean CBValue1 = sp.getBoolean("CB1", true);
		setCheckBoxState(CBValue1, CB1);
		boolean CBValue2 = sp.getBoolean("CB2", true);
		setCheckBoxState(CBValue2, CB2);
		boolean CBValue3 = sp.getBoolean("CB3", true);
		setCheckBoxState(CBValue3, CB3);
		boolean CBValue4 = sp.getBoolean("CB4", true);
		setCheckBoxState(CBValue4, CB4);
		boolean CBValue5 = sp.getBoolean("CB5", true);
		setCheckBoxState(CBValue5, CB5);
		boolean CBValue6 = sp.getBoolean("CB6", true);
		setCheckBoxState(CBValue6, CB6);
		boolean CBValue7 = sp.getBoolean("CB7", true);
		setCheckBoxState(CBValue7, CB7);
		boolean CBValue8 = sp.getBoolean("CB8", true);
		setCheckBoxState(CBValue8, CB8);
		boolean CBValue9 = sp.getBoolean("CB9", true);
		setCheckBoxState(CBValue9, CB9);
		boolean CBValue10 = sp.getBoolean("CB10", true);
		setCheckBoxState(CBValue10, CB10);
		boolean CBValue11 = sp.getBoolean("CB11", true);
		setCheckBoxState(CBValue11, CB11);
		boolean CBValue12 = sp.getBoolean("CB12", true);
		setCheckBoxState(CBValue12, CB12);
		boolean CBValue13 = sp.getBoolean("CB13", true);
		setCheckBoxState(CBValue13, CB13);
		boolean CBValue14 = sp.getBoolean("CB14", true);
		setCheckBoxState(CBValue14, CB14);
		boolean CBValue15 = sp.getBoolean("CB15", true);
		setCheckBoxState(CBValue15, CB15);
		boolean CBValue16 = sp.getBoolean("CB16", true);
		setCheckBoxState(CBValue16, CB16);
		boolean CBValue17 = sp.getBoolean("CB17", true);
		setCheckBoxState(CBValue17, CB17);
		boolean CBValue18 = sp.getBoolean("CB18", true);
		setCheckBoxState(CBValue18, CB18);
		boolean CBValue19 = sp.getBoolean("CB19", true);
		setCheckBoxState(CBValue19, CB19);
		boolean CBValue20 = sp.getBoolean("CB20", true);
		setCheckBoxState(CBValue20, CB20);
		boolean CBValue21 = sp.getBoolean("CB21", true);
		setCheckBoxState(CBValue21, CB21);
		boolean CBValue22 = sp.getBoolean("CB22", true);
		setCheckBoxState(CBValue22, CB22);
		boolean CBValue23 = sp.getBoolean("CB23", true);
		setCheckBoxState(CBValue23, CB23);
		boolean CBValue24 = sp.getBoolean("CB24", true);
		setCheckBoxState(CBValue24, CB24);
		boolean CBValue25 = sp.getBoolean("CB25", true);
		setCheckBoxState(CBValue25, CB25);
		boolean CBValue26 = sp.getBoolean("CB26", true);
		setCheckBoxState(CBValue26, CB26);
		boolean CBValue27 = sp.getBoolean("CB27", true);
		setCheckBoxState(CBValue27, CB27);
		boolean CBValue28 = sp.getBoolean("CB28", true);
		setCheckBoxState(CBValue28, CB28);
		boolean CBValue29 = sp.getBoolean("CB29", true);
		setCheckBoxState(CBValue29, CB29);
		boolean CBValue30 = sp.getBoolean("CB30", true);
		setCheckBoxState(CBValue30, CB30);

	}

	/**
	 * Has the same effect as box.setChecked(cbValue). The box must be non-null, which holds only
	 * after the lookups in onCreate.
	 */
	private void setCheckBoxState(boolean cbValue, CheckBox box) {
		if (cbValue) {
			box.setChecked(true);
		} else {
			box.setChecked(false);
		}

	}

	/**
	 * Each call opens its own editor, stores a single key and commits it; commit writes the change
	 * before returning, so the value is in place once this method ends.
	 */
	private void savePreferences(String key, boolean value) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean(key, value);
		edit.commit();

	}

	/**
	 * Stores each box under the key with its own number, using the same strings that
	 * loadSavedPreferences reads. If a key is renamed on one side only, that box will be saved
	 * under one name and read under another, and so it will always reopen checked. The fields are
	 * read directly, so this works only after onCreate has filled them.
	 */
	public void onButtonClick(View v) {
		// These are 30 separate commits, one per box, so preferences are written to 30 times on
		// every save.
		savePreferences("CB1", CB1.isChecked());
		savePreferences("CB2", CB2.isChecked());
		savePreferences("CB3", CB3.isChecked());
		savePreferences("CB4", CB4.isChecked());
		savePreferences("CB5", CB5.isChecked());
		savePreferences("CB6", CB6.isChecked());
		savePreferences("CB7", CB7.isChecked());
		savePreferences("CB8", CB8.isChecked());
		savePreferences("CB9", CB9.isChecked());
		savePreferences("CB10", CB10.isChecked());
		savePreferences("CB11", CB11.isChecked());
		savePreferences("CB12", CB12.isChecked());
		savePreferences("CB13", CB13.isChecked());
		savePreferences("CB14", CB14.isChecked());
		savePreferences("CB15", CB15.isChecked());
		savePreferences("CB16", CB16.isChecked());
		savePreferences("CB17", CB17.isChecked());
		savePreferences("CB18", CB18.isChecked());
		savePreferences("CB19", CB19.isChecked());
		savePreferences("CB20", CB20.isChecked());
		savePreferences("CB21", CB21.isChecked());
		savePreferences("CB22", CB22.isChecked());
		savePreferences("CB23", CB23.isChecked());
		savePreferences("CB24", CB24.isChecked());
		savePreferences("CB25", CB25.isChecked());
		savePreferences("CB26", CB26.isChecked());
		savePreferences("CB27", CB27.isChecked());
		savePreferences("CB28", CB28.isChecked());
		savePreferences("CB29", CB29.isChecked());
		savePreferences("CB30", CB30.isChecked());
		// The screen closes only after all 30 values are committed, so reopening it loads the
		// states that were just saved.
		finish();
	}

}
