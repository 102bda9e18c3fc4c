package app.loader.file;

import androidx.annotation.NonNull;

import java.io.File;

import app.load.Options;
import app.load.ResourceDecoder;

import app.load.engine.Resource;

/**
 * Accepts every File and returns it unchanged as the resource; width, height and options are
 * ignored.
 */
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
