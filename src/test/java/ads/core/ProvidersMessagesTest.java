/*
 * Exercises small provider, builder and message helpers: one test drives each through a normal
 * call and checks identity or value results, and the other feeds each a wrong input and expects an
 * exception or a false result. Message contents are read back through reflection on a private list
 * field, so the assertions rely on no getter.
 */
package ads.core;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProvidersMessagesTest {

    @Test
    public void providersAndMessagesWork() throws Exception {
        ProvidedObject provided = new ProvidedObject();
        assertSame(provided, new ValidatingProvider(new BoundProvider(provided)).get());

        ApplicationHolder holder = new ApplicationHolder();
        holder.application = new Application();
        ConfigFieldSupplier supplier = new ConfigFieldSupplier(holder);
        ((Application) holder.application).configValue = "a";
        assertEquals("a", supplier.get());

        MapBuilder builder = new MapBuilder();
        builder.put("z", 1).put("a", 2).put("m", 3);
        // Keys go in as z, a, m, out of alphabetical order, so the expected list shows that the
        // built map keeps insertion order rather than sorting.
        assertEquals(Arrays.asList("z", "a", "m"), Arrays.asList(builder.build().map.keySet().toArray()));

        assertSame(IntRecord.defaultInstance(), new RecordBuilder(7).defaultInstance);
        assertSame(WidgetRecord.defaultInstance(), new RecordBuilder(new androidx.recyclerview.widget.b_2()).defaultInstance);
        assertSame(ka.y(), new KaBuilder().defaultInstance);
        assertTrue(ValueRangeCheck.INSTANCE.isKnownValue(4));
        NoOpConsumer.INSTANCE.accept(new RegistryEvent());

        ConfigMessage config = ConfigMessage.getDefaultInstance();
        MessageBuilder configBuilder = config.createBuilder();
        assertSame(config, configBuilder.defaultInstance);
        // The builder starts from the shared default instance, but here build must return a
        // different object.
        assertNotSame(config, configBuilder.build());

        RecordMessage message = (RecordMessage) RecordMessage.newBuilder().build();
        RecordEntry entry = new RecordEntry();
        RecordMessage.addRecord(message, entry);
        // Adding the same entry object twice must give two list elements, so duplicates are not
        // collapsed.
        RecordMessage.addRecord(message, entry);
        assertEquals(2, records(message).size());
        // The additions above went to a built message, so the shared default instance's list must
        // still be empty.
        assertTrue(records(RecordMessage.getDefaultInstance()).isEmpty());
    }

    private static List records(RecordMessage message) throws Exception {
        // Reads the private records_ field by name; renaming that field in RecordMessage makes
        // this helper throw NoSuchFieldException.
        Field field = RecordMessage.class.getDeclaredField("records_");
        field.setAccessible(true);
        return (List) field.get(message);
    }

    @Test
    public void checksRejectWrongValues() {
        assertThrows(NullPointerException.class, () -> new ValidatingProvider(new BoundProvider(null)).get());
        // The first test accepts 4, while 5 and -1, one on each side of it, are rejected.
        assertFalse(ValueRangeCheck.INSTANCE.isKnownValue(5));
        assertFalse(ValueRangeCheck.INSTANCE.isKnownValue(-1));
        // A String in place of a RegistryEvent makes the consumer's cast fail, so it casts its
        // argument even though it does nothing else.
        assertThrows(ClassCastException.class, () -> NoOpConsumer.INSTANCE.accept("event"));
    }
}
