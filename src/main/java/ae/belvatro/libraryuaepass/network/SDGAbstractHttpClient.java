/*
 * Builds a Retrofit instance backed by an OkHttp client carrying an AuthHeaderInterceptor, plus a
 * Gson configured to tolerate loosely typed JSON. Numbers may arrive as strings or empty strings,
 * and booleans may arrive as 0/1. A field declared as a list also accepts a single value or
 * object. The constructor, ArrayAdapter.read and ArrayAdapter.write each assemble the same
 * GsonBuilder setup, including any subclass-supplied custom adapters and date formats. Subclasses
 * supply those through the overridable getters, then call create to obtain Retrofit service
 * implementations.
 */
package ae.belvatro.libraryuaepass.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.Retrofit;

public abstract class SDGAbstractHttpClient {
    public Retrofit retrofit = null;
    public static String baseUrl;
    public OkHttpClient httpClient;
    public AuthHeaderInterceptor authInterceptor = null;
//Create Adapter
    public static TypeAdapter<Integer> integerAdapter = new TypeAdapter<Integer>()  {
        @Override public Integer read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            try {
                String value = jsonReader.nextString();
                if ("".equals(value)) return null;
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, Integer value) throws IOException {
            if (value == null) jsonWriter.nullValue();
            else jsonWriter.value(value);
        }
    };
    /**
     * Same scheme as the integer adapter: "3.5" or 3.5 give 3.5, "" gives null, and a non-numeric
     * string raises JsonSyntaxException.
     */
    public static TypeAdapter<Double> doubleAdapter = new TypeAdapter<Double>()  {
        @Override public Double read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            try {
                String value = jsonReader.nextString();
                if ("".equals(value)) return null;
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, Double value) throws IOException {
            if (value == null) jsonWriter.nullValue();
            else jsonWriter.value(value);
        }
    };

    /**
     * Registered for both boolean and Boolean. A JSON null therefore yields null even for a
     * primitive field, which Gson then leaves at its default.
     */
    public static final TypeAdapter<Boolean> booleanAdapter = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(com.google.gson.stream.JsonReader in) throws IOException {
            com.google.gson.stream.JsonToken peek = in.peek();
           switch (peek)  {
                case BOOLEAN:
                    return in.nextBoolean();
                // Any non-zero number counts as true
                case NUMBER:
                    // nextInt requires an integral value, so 2 gives true and 0 gives false, while
                    // 1.5 throws NumberFormatException.
                    return in.nextInt() != 0;
               // Only the string "1" counts as true
               case STRING:
                   // This means "true" as a string reads as false.
                   return "1".equals(in.nextString());

                case NULL:
                    in.nextNull();
                    return null;
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
    };

//End of Adapter

    public static TypeAdapter getBooleanAdapter() {
        return booleanAdapter;
    }

    public static TypeAdapter getIntegerAdapter() {
        return integerAdapter;
    }

    public static TypeAdapter getDoubleAdapter() {
        return doubleAdapter;
    }

    /**
     * Inner class, so it needs an enclosing client instance and uses that client's
     * getCustomTypeAdapters and date formats. The element class comes from the list's type
     * argument.
     */
    public final class ArrayAdapter<T>  extends TypeAdapter<List<T>> {
        public Class<T> elementClass = null;
        public ArrayAdapter(Class<T> elementClass)
        {
            this.elementClass = elementClass;
        }

        @Override
        public List<T> read(com.google.gson.stream.JsonReader in) throws IOException {
            List<T> list = new ArrayList<T>();
            // A fresh Gson is built on every read, mirroring the constructor's configuration, so
            // nested lists inside elements are handled by the same factory.
            GsonBuilder gsonBuilder = new GsonBuilder()
                    .registerTypeAdapterFactory(new ArrayAdapterFactory())
                    .setLenient().serializeNulls()
                    .registerTypeAdapter(double.class, getDoubleAdapter())
                    .registerTypeAdapter(Double.class, getDoubleAdapter())
                    .registerTypeAdapter(int.class, getIntegerAdapter())
                    .registerTypeAdapter(Integer.class, getIntegerAdapter())
                    .registerTypeAdapter(Boolean.class, getBooleanAdapter())
                    .registerTypeAdapter(boolean.class, getBooleanAdapter())
                    .registerTypeAdapter(Date.class, new DateDeserializer() );

            HashMap<Class, Object> customAdapters = getCustomTypeAdapters();
            if (customAdapters != null) {
                for (Class customClass : customAdapters.keySet()) {
                    gsonBuilder.registerTypeAdapter(customClass, customAdapters.get(customClass));
                }
            }
            Gson gson = gsonBuilder.create();

            b_peek:
            {
            }
            com.google.gson.stream.JsonToken peek = in.peek();

            // A single value or object is wrapped into a one-element list
            switch (peek)  {
                case STRING:
                case NUMBER:
                case BOOLEAN:
                    // Example: "abc" for a List<String> becomes ["abc"].
                    T enumVal = gson.fromJson(in, elementClass);
                    list.add(enumVal);
                    break;

                case BEGIN_OBJECT:
                    list.add(gson.fromJson(in, elementClass));
                    break;
                // Each array element is parsed on its own with elementClass, so [1,"2"] for
                // List<Integer> gives [1, 2].
                case BEGIN_ARRAY:
                    in.beginArray();
                while (in.hasNext()) {
                    T bookingList = gson.fromJson(in, elementClass);
                    list.add(bookingList);
                }
                in.endArray();
                break;
                default:
                    // A JSON null is consumed and produces an empty list rather than null.
                    if (peek == com.google.gson.stream.JsonToken.NULL) in.nextNull();
            }

            return list;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, List<T> value) throws IOException {
            GsonBuilder gsonBuilder = new GsonBuilder()
                    .registerTypeAdapterFactory(new ArrayAdapterFactory())
                    .setLenient().serializeNulls()
                    .registerTypeAdapter(double.class, getDoubleAdapter())
                    .registerTypeAdapter(Double.class, getDoubleAdapter())
                    .registerTypeAdapter(int.class, getIntegerAdapter())
                    .registerTypeAdapter(Integer.class, getIntegerAdapter())
                    .registerTypeAdapter(Boolean.class, getBooleanAdapter())
                    .registerTypeAdapter(boolean.class, getBooleanAdapter())
                    .registerTypeAdapter(Date.class, new DateDeserializer() );

            HashMap<Class, Object> customAdapters = getCustomTypeAdapters();
            if (customAdapters != null) {
                for (Class customClass : customAdapters.keySet()) {
                    gsonBuilder.registerTypeAdapter(customClass, customAdapters.get(customClass));
                }
            }
            final Gson gson = gsonBuilder.create();
            // A null list is written as JSON null. Null elements inside the list are also written
            // as null, while every other element is serialized with its runtime class, so subclass
            // fields are included.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (T myClass : value) {
                if (myClass == null) out.nullValue();
                else gson.toJson(myClass, myClass.getClass(), out);
            }
            out.endArray();
        }
    }

    /**
     * Claims only List and ArrayList types. For any other type it returns null, which tells Gson
     * to fall through to its other factories.
     */
    public final class ArrayAdapterFactory implements TypeAdapterFactory {
        public final String tag = ArrayAdapterFactory.class.getName();

        /**
         * Private constructor; only the enclosing client can instantiate it.
         */
        private ArrayAdapterFactory() {}

        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
            ArrayAdapter adapter = null;

            try {
                if (type.getRawType() == List.class || type.getRawType() == ArrayList.class) {
                    // The type argument is cast to Class. For a nested generic such as
                    // List<List<X>>, the cast throws, the exception is logged, and null is
                    // returned, so Gson falls back to its default handling.
                    adapter = new ArrayAdapter( (Class) ( (ParameterizedType) type.getType() ).getActualTypeArguments()[0]);
                }
            } catch (Exception ex) {
                Log.d(tag, ex.getMessage());
            }

            return adapter;
        }

    }

    /**
     * Override point for extra adapters, keyed by target class. The constructor calls this method,
     * so an override cannot rely on subclass fields that are set in the subclass constructor.
     * Returning null registers nothing.
     */
    public HashMap<Class, Object> getCustomTypeAdapters()
    {
        HashMap<Class, Object> customAdapters = null;
        return customAdapters;
    }

    /**
     * Override point for a single date pattern. With the default null, Date values deserialize to
     * null.
     */
    public String getDateFormat()
    {
        String dateFormat = null;
        return dateFormat;
    }

    /**
     * Wraps the single pattern from getDateFormat into a one-element array, or returns null if
     * there is none. Override this method directly to offer several patterns.
     */
    public String[] getDateFormats()
    {

        String dateFormat = getDateFormat();
        if (dateFormat != null) {
            return new String[]{getDateFormat()};
        }
        return null;
    }

    public class DateDeserializer implements JsonDeserializer<Date> {
        private DateDeserializer() {}

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // With no formats configured, every date becomes null instead of failing.
            if (getDateFormats() == null) return null;

            // Patterns are tried in order with Locale.US, and the first one that parses wins. The
            // JsonParseException below is thrown only if every pattern fails.
            for (String format : getDateFormats()) {
                try {
                    return  new SimpleDateFormat(format, Locale.US).parse(json.getAsString());
                } catch(ParseException e){
                    // try the next format
                }
            }
            throw new JsonParseException("Unparseable date: \"" + json.getAsString()
                    + "\". Supported formats: " + Arrays.toString(getDateFormats()));

        }
    }

    /**
     * A null baseURL fails on isEmpty with a NullPointerException, and an empty one is rejected
     * explicitly. Retrofit additionally requires the URL to end with "/".
     */
    public SDGAbstractHttpClient(String baseURL,String username, String password) {
        if (baseURL.isEmpty())
            throw new RuntimeException("baseURL can not be empty");
        // baseUrl is static, so constructing another client replaces the value seen by all
        // instances.
        baseUrl = baseURL;
        authInterceptor = new AuthHeaderInterceptor(username, password);
        // Connect timeout is one minute and read timeout two minutes; the interceptor is installed
        // as an application interceptor.
        httpClient = new OkHttpClient.Builder().addInterceptor(authInterceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES).build();

        final GsonBuilder gsonBuilder =  new GsonBuilder()
                    .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .setLenient().serializeNulls()
                .registerTypeAdapter(double.class, getDoubleAdapter())
                .registerTypeAdapter(Double.class, getDoubleAdapter())
                .registerTypeAdapter(int.class, getIntegerAdapter())
                .registerTypeAdapter(Integer.class, getIntegerAdapter())
                .registerTypeAdapter(Boolean.class, getBooleanAdapter())
                .registerTypeAdapter(boolean.class, getBooleanAdapter())
                .registerTypeAdapter(Date.class, new DateDeserializer() );


        HashMap<Class, Object> customAdapters = getCustomTypeAdapters();
        if (customAdapters != null) {
            for (Class customClass : customAdapters.keySet()) {
                gsonBuilder.registerTypeAdapter(customClass, customAdapters.get(customClass));
            }
        }

        // Retrofit asks converter factories in order. Scalars therefore handles String and
        // primitive or boxed bodies first, and everything else goes to the customised Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder.create()))
                .build();

    }

    /**
     * Returns a Retrofit proxy implementing the given service interface, using this client's base
     * URL, interceptor and converters.
     */
    public <K> K create(Class<K> serviceClass)
    {
        return retrofit.create(serviceClass);
    }
}
