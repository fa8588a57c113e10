// Stand-in for Jade: the plugin options.
package snownee.jade.api.config;

public interface IPluginConfig {
}
