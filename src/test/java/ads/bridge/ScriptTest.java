/*
 * Tests the script runtime: Scope assignment and lookup along the parent chain and counting over
 * child entries, the expression nodes CallKey, CallCounter and NamedValueMap with their structural
 * equality, how a ViewClickTarget function binds its parameters, and MethodFinder's reflective
 * search. Expressions run against a scope and the Fx dispatcher and return a result whose value
 * field holds the outcome.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;

public class ScriptTest extends Fx {

    /**
     * Builds a map expression whose fields read variables of the same names, so map("x") gives an
     * object holding x's current value.
     */
    static NamedValueMap map(String... namesOfVariables) {
        HashMap<String, BaseInterceptor> fields = new HashMap<>();
        for (String name : namesOfVariables) {
            fields.put(name, new CallKey(name));
        }
        return new NamedValueMap(fields);
    }

    @Test
    public void scopesAssignAndLookUpThroughTheirParents() {
        // The second constructor argument is the parent, so child looks names up through root.
        Scope root = new Scope(), child = new Scope(null, root, false);
        root.assign("a", 1);
        // Assigning a name the parent already binds updates the parent's binding, so root's "a"
        // becomes 2; the new name "b" is bound in the child itself.
        child.assign("a", 2);
        child.assign("b", 3);
        assertEquals(2, root.lookup("a"));
        assertEquals(3, child.lookup("b"));
        root.children.add(scope -> 2);
        child.children.add(scope -> 3);
        // count adds what each child entry returns over the scope and its parents: root gives 2,
        // child gives 3 + 2 = 5.
        assertEquals(2, root.count());
        assertEquals(5, child.count());
        assertFalse(root.bindings.containsKey("b") || child.bindings.containsKey("a"));
        try {
            // A name bound nowhere up the chain throws a RuntimeException instead of reading null.
            root.lookup("b");
            fail();
        } catch (RuntimeException unknown) {
        }
        // define binds 7 under "c" in root and returns its fourth argument, "next".
        assertEquals("next", IntConstants.define(7, root, "c", "next", "k"));
        assertEquals(7, root.lookup("c"));
        // every hidden name reads "": each binding of createRoot replaces the one before
        Scope created = Scope.createRoot();
        assertEquals(1, created.bindings.size());
        assertSame(Locale.ROOT, created.lookup(HIDDEN));
    }

    @Test
    public void expressionsEvaluateAndCompareByStructure() throws Exception {
        Scope s = new Scope();
        s.assign("x", 5);
        assertEquals("{\"x\":5}", map("x").execute(s, d).value.toString());
        // CallCounter is a post-increment: it returns the old value 5 and leaves 6 in the scope.
        CallCounter inc = new CallCounter(new CallKey("x"));
        assertEquals(5, inc.execute(s, d).value);
        assertEquals(6, s.lookup("x"));
        // Equality and hash codes follow structure: counters over equal keys are equal, while a
        // bare key is not equal to a counter around it.
        assertEquals(inc, new CallCounter(new CallKey("x")));
        assertEquals(inc.hashCode(), new CallCounter(new CallKey("x")).hashCode());
        assertNotEquals(inc, new CallCounter(new CallKey("y")));
        assertNotEquals(new CallKey("x"), inc);
        // Field order does not affect map equality or hash code.
        assertEquals(map("x", "y"), map("y", "x"));
        assertEquals(map("x", "y").hashCode(), map("y", "x").hashCode());
        assertNotEquals(map("x"), map("y"));
    }

    @Test(expected = EvaluationException.class)
    public void mapFieldThatJsonRefusesFailsTheEvaluation() {
        Scope s = new Scope();
        // JSONObject refuses NaN, so building the map's object fails as an EvaluationException.
        s.assign("x", Double.NaN);
        map("x").execute(s, d);
    }

    @Test
    public void scriptFunctionRunsItsBodyUnderTheCallerWithItsArguments() throws Exception {
        Scope caller = new Scope(null, new Scope(), false);
        caller.assign("q", 7);
        ViewClickTarget fn = new ViewClickTarget("fn", new ArrayList<>(asList("p", "r")), map("p", "q", "r"));
        // One argument for two parameters: p gets 42, r gets none and is absent from the result,
        // and q is read from the caller's scope. The parameter bindings do not end up in the
        // caller.
        JSONObject out = (JSONObject) fn.dispatch(caller, caller, d, asList(42));
        assertEquals(42, out.get("p"));
        assertEquals(7, out.get("q"));
        assertFalse(out.has("r"));
        assertFalse(caller.bindings.containsKey("p"));
    }

    @Test
    public void methodFinderSearchesAClassOrTheClassOfAnObject() throws Exception {
        Method length = String.class.getMethod("length");
        MethodFilter byName = m -> m.getName().equals("length");
        // The first element is either the class to search or an object whose class is searched;
        // the second is the filter. For "s" the class is String.
        assertEquals(length, MethodFinder.findMethod(new ArrayList<>(asList(String.class, byName))));
        assertEquals(length, MethodFinder.findMethod(new ArrayList<>(asList("s", byName))));
        // No method passes the filter, so the result is null.
        assertNull(MethodFinder.findMethod(new ArrayList<>(asList("s", (MethodFilter) m -> false))));
        // The helper's search also returns methods declared on superclasses, such as Object's own
        // hashCode beside String's override.
        ArrayList<Method> all = MethodFinder.findMethods(new ArrayList<>(asList(String.class, MethodFinder.createHelper())));
        assertTrue(all.contains(length) && all.contains(Object.class.getDeclaredMethod("hashCode")));
        assertEquals(all, MethodFinder.findMethods(new ArrayList<>(asList("s", MethodFinder.createHelper()))));
    }
}
