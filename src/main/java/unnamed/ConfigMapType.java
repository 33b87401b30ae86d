package unnamed;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/** The saved config's JSON type: a map of names to values. */
public class ConfigMapType extends TypeReference<HashMap<String, String>> {
}
