package com.veldadex.pythagorea.legacy;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Object stream that maps level results stored under older class names onto the current legacy
 * class.
 */
public class LegacyObjectInputStream extends ObjectInputStream {
    public LegacyObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * Translate old classes to new ones
     *
     * Level results stored under the old class names are read as
     * {@link LegacyLevelResult}.
     */
    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        // Both historical package names must be matched; a stream written under either name fails
        // to resolve without this.
        ObjectStreamClass osc = super.readClassDescriptor();
        if(
            osc.getName().equals("com.veldadex.pythagorea.model.MGLevelResult") ||
            osc.getName().equals("com.veldadex.pythagorea60.model.MGLevelResult")
        ) {
            // The local descriptor replaces the stored one, so field names and the serial version
            // must stay compatible with the old data.
            return ObjectStreamClass.lookup(LegacyLevelResult.class);
        }
        return osc;
    }
}
