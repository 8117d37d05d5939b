/*
 * Reformats an EditText's text on each change into groups split by spaces and writes it back with
 * an adjusted cursor. For example, typing the fourth digit of "1381" rebuilds it as "138 1"; start
 * is 3, so the cursor goes to 4, then hops the space to 5.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// Formats the input as a phone number in groups of 3-4-4 digits.
public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final EditText editText;

    public PhoneNumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Null, empty or exactly 12-character text is left as typed.
            if (s == null || s.length() == 0 || s.length() == 12) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Spaces are dropped except at indices 3 and 8, where formatted text already has
                // its separators.
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                }
                builder.append(s.charAt(i));
                // When the builder reaches 4 or 9 characters and the last is not a space, a space
                // is inserted before that last character.
                if ((builder.length() == 4 || builder.length() == 9)
                        && builder.charAt(builder.length() - 1) != ' ') {
                    builder.insert(builder.length() - 1, ' ');
                }
            }
            // setText below fires this watcher again; the second pass finds nothing to change, and
            // that ends the recursion here.
            if (builder.toString().equals(s.toString())) {
                return;
            }
            // Cursor goes one past the edit start; a space there is skipped forward on insert
            // (before 0) or back on delete, and a one-character delete steps back one.
            int position = start + 1;
            if (builder.charAt(start) == ' ') {
                if (before == 0) {
                    position++;
                } else {
                    position--;
                }
            } else if (before == 1) {
                position--;
            }
            editText.setText(builder.toString());
            editText.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
