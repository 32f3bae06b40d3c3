package app.repository2;

/**
 * Maps the remote config's datasets to the rows the local store keeps; the launch hands one to
 * the config sync repository with the offers mapper.
 */
public class ModelMapper {
}
