package app.network.converter;

import lanmetec.duapp.datamodels.models.EmptyResponse;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that delegates to the next response body converter and
 * returns a new {@link EmptyResponse} when the delegate reaches the end of
 * the body ({@link EOFException}), as happens with an empty body.
 */
public class EmptyBodyConverterFactory
        extends Converter.Factory {

    public static EmptyBodyConverterFactory create() {
        return new EmptyBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?>
    responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate is looked up once per call to this method, then reused by the returned
        // converter for every body.
        final Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value)
                    throws IOException {
                // Only EOFException becomes an EmptyResponse. Any other IOException or runtime
                // exception from the delegate propagates unchanged.
                try {
                    return delegate.convert(value);
                } catch (EOFException e) {
                    // A new EmptyResponse is created on each call and returned whatever type was
                    // requested.
                    return new EmptyResponse();
                }
            }
        };
    }
}
