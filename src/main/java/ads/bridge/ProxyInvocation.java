/*
 * Backs a dynamic proxy that stands in for one delegate, along with the ProxyArgs the proxy was
 * made with.
 */
package ads.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A proxy's handler: unwrap gives the delegate, every other call goes on to it.
 */
public final class ProxyInvocation implements InvocationHandler {
    public final Object delegate;
    public final ProxyArgs args;

    public ProxyInvocation(Object delegate, ProxyArgs args) {
        this.delegate = delegate;
        this.args = args;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
        // Any method that UnwrappableProxy declares returns the delegate, whatever its name or
        // arguments.
        if (method.getDeclaringClass() == UnwrappableProxy.class) {
            return delegate;
        }
        try {
            return method.invoke(delegate, params);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets the proxy's caller see the delegate's own exception
            // instead of the reflection wrapper.
            throw e.getCause();
        }
    }
}
