// Stand-in for Minecraft's command source (served by no registry here): who runs a command.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final int permissionLevel;

	public class_2168(MinecraftServer server, int permissionLevel) {
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	/** True where the source's permission level is at least level. */
	public boolean method_9259(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer method_9211() {
		return server;
	}
}
