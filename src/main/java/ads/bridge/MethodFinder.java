package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MethodFinder extends ArgumentHelper {
	static {
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
	}

	public static Method findMethod(ArrayList inputVariables) {
		MethodFilter inputFilter = getArgument(inputVariables, 1, MethodFilter.class);

		if (inputVariables.get(0) instanceof Class) {
			Class<?> rootClass = getArgument(inputVariables, 0, Class.class);
			ArrayList<Method> methods = MethodSearch.search(rootClass, inputFilter);
			if (!methods.isEmpty()) {
				return methods.get(0);
			}
		} else {
			Object rootObject = getArgument(inputVariables, 0, Object.class);
			ArrayList<Method> method = MethodSearch.search(rootObject.getClass(), inputFilter);
			if (!method.isEmpty()) {
				return method.get(0);
			}
		}
		return null;
	}

	public static ArrayList<Method> findMethods(ArrayList inputVariables) {
		MethodFilter inputFilter = getArgument(inputVariables, 1, MethodFilter.class);

		if (inputVariables.get(0) instanceof Class) {
			return MethodSearch.search(getArgument(inputVariables, 0, Class.class), inputFilter);
		}
		Object rootObject = getArgument(inputVariables, 0, Object.class);
		return MethodSearch.search(rootObject.getClass(), inputFilter);
	}

	public static ObjectBuilder createHelper() {
		return new ObjectBuilder();
	}
}
