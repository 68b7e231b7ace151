package app;

final class PlaceholderB {}
