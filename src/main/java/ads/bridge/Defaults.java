package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class Defaults
{
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		StringFog.decrypt("", "");
		new HashMap<>();
		new HashMap<>();
		new HashMap<>();
	}
}
