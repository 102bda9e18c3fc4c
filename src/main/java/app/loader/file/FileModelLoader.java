/*
 * A Glide decoder that passes a File through as its own decoded result. handles accepts every file
 * and option set, and decode wraps the input in FileDataFetcher, ignoring the requested width,
 * height and options.
 */
package app.loader.file;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder<File,File> {

    public FileModelLoader() {

    }

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height,
                                    @NonNull Options options) {
        return new FileDataFetcher(model);
    }
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }


}
