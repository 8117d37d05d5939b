package emoji.cache;

import com.google.gson.reflect.TypeToken;
import com.privinia.core.module_comment_library.beans.DynamicEmojiBean;

import java.util.List;

/**
 * The type of the saved emoji config: the list of groups as the server sent it.
 */
public class EmojiListTypeToken extends TypeToken<List<DynamicEmojiBean>> {
}
