/*
 * Builds an AlertDialog holding a name field above a phone field, and hands both entries to the
 * caller's listener when the positive button is pressed. The setters return this for chaining and
 * only configure the wrapped builder, so create() has to come after them.
 */
package com.sg.sytatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 输入姓名和手机号的对话框
 */
public class InputBuilder {
	public interface PositiveListener {
		public void positive(String name, String phoneNum);
	}

	public interface NegativelListener {
		public void negative();
	}

	AlertDialog.Builder builder;
	EditText nameText, phoneText;

	public InputBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		nameText = new EditText(context);
		nameText.setHint("姓名");
		phoneText = new EditText(context);
		phoneText.setHint("手机号码");
		// The phone input type brings up a phone keypad for the second field.
		phoneText.setInputType(InputType.TYPE_CLASS_PHONE);
		layout.addView(nameText);
		layout.addView(phoneText);
		builder.setView(layout);
	}

	public InputBuilder setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public InputBuilder setPositiveButton(String text, final PositiveListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Both texts are trimmed, so input of only whitespace arrives as an empty string.
				listener.positive(nameText.getText().toString().trim(), phoneText.getText().toString().trim());
			}
		});
		return this;
	}

	public InputBuilder setNegativeButton(String text, final NegativelListener listener) {
		builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
		return this;
	}

	public AlertDialog create() {
		return builder.create();
	}
}
