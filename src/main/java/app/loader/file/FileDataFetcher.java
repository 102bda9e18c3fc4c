/*
 * Wraps a File as a Glide resource that hands back that same File.
 */
package app.loader.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File file){
        super(file);
    }
}
