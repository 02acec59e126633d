// Stand-in for the Fabric loader (served by no registry here): a mod's main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
