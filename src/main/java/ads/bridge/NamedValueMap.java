package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueMap extends BaseInterceptor
{
	public final HashMap<String, BaseInterceptor> fields =
		new HashMap<>();

	public NamedValueMap(HashMap<String, BaseInterceptor> expressions)
	{
		for (String name : expressions.keySet()) {
			fields.put(Names.key(name), expressions.get(name));
		}
	}

	@Override
	public CallResult execute(Scope scope, AdEventDispatcher globals)
	{
		JSONObject json = new JSONObject();

		for (String name : fields.keySet()) {
			CallResult calcValue = fields.get(name).execute(scope, globals);
			try {
				json.put(name, calcValue.value);
			} catch (JSONException jsonException) {
				throw new EvaluationException(globals, scope,
					Messages.build("","", new StringBuilder()
					.append(StringFog.decrypt("",""))
					.append(calcValue.value), name), jsonException);
			}
		}
		return new CallResult(json);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!super.equals(o))
			return false;

		NamedValueMap that = (NamedValueMap) o;

		if (fields != null ? !fields.equals(that.fields) : that.fields != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		return fields != null ? fields.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		if (fields.isEmpty()) {
			return StringFog.decrypt("", "");
		}

		StringBuilder superString = new StringBuilder();
		superString.append(StringFog.decrypt("", ""));
		boolean first = true;
		for (String name : fields.keySet()) {
			if (!first) {
				superString.append(StringFog.decrypt("", ""));
			}
			superString.append(StringFog.decrypt("", ""));
			superString.append(name);
			superString.append(StringFog.decrypt("", ""));
			superString.append(fields.get(name));
			first = false;
		}
		superString.append(StringFog.decrypt("", ""));
		return superString.toString();
	}
}
