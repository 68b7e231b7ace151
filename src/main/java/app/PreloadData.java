package app;

final class PreloadData {}
