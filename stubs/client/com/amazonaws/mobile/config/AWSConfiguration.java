/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads res/raw/awsconfiguration.json; each top-level section holds one block per configuration
 * name ("Default", "Production", "AdminProduction", ...), chosen with setConfiguration.
 */
public class AWSConfiguration {
    private final JSONObject json;
    private String configName = "Default";

    public AWSConfiguration(Context context) {
        int id = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            json = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new RuntimeException("Failed to read awsconfiguration", e);
        }
    }

    public void setConfiguration(String configName) {
        this.configName = configName;
    }

    public String getConfiguration() {
        return configName;
    }

    public JSONObject optJsonObject(String key) {
        JSONObject section = json.optJSONObject(key);
        return section == null ? null : section.optJSONObject(configName);
    }
}
