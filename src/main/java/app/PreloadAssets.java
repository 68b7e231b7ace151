package app;

final class PreloadAssets {}
