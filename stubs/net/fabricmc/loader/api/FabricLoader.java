// Stand-in for the Fabric loader (served by no registry here): where mods keep their configs.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The folder config under the working directory, as on a real server. */
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}
}
