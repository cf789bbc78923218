#!/usr/bin/env python3
"""Does the Android build steps that Maven has no plugin for (run by maven-antrun in generate-sources):

1. unpacks each AAR that Maven copied to target/aar-files (and the test AARs) and puts its classes on the classpath;
2. compiles the AARs' resources, the app's src/main/res and the UI library stand-in's stubs/library/res with
   Debian's aapt2, and links them with src/main/AndroidManifest.xml, keeping every id of the committed R.java;
3. writes an R class for every library package and for com.obvomex.baselibrary;
4. writes the test_config.properties through which Robolectric finds the manifest and the linked resources.

Usage: python3 build/android.py <android-all jar>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "app.torrino.android"
LIBRARY_PACKAGE = "com.obvomex.baselibrary"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = [os.path.join(ROOT, "src/main/res"), os.path.join(ROOT, "stubs/library/res")]
R_JAVA = os.path.join(ROOT, "src/main/java/app/torrino/android/R.java")
GENERATED = os.path.join(TARGET, "generated-sources/r")
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(args), result.stdout, result.stderr))
    return result.stdout


def keep_entry(name):
    if name.endswith("/") or name == "module-info.class" or name.endswith("/module-info.class"):
        return False
    if name.startswith("META-INF/"):
        base = name[len("META-INF/"):]
        if base == "MANIFEST.MF" or base.startswith("versions/") or re.search(r"\.(SF|RSA|DSA|EC)$", base):
            return False
    return True


def unjar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if keep_entry(name):
                z.extract(name, out)


def unpack_aars(folder, classes):
    """Unzips each AAR to target/aars/<name>/ and its jars into classes; returns the unpacked folders."""
    unpacked = []
    if not os.path.isdir(folder):
        return unpacked
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aars", aar[:-4])
        stamp = os.path.join(out, ".stamp-" + os.path.basename(classes))
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    unjar(jar, classes)
            open(stamp, "w").close()
        unpacked.append(out)
    return unpacked


def inline_macros(res, out):
    """Copies a res tree, replacing each @macro/X by its value (this aapt2 predates <macro>)."""
    macro_re = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
    macros = {}
    files = {}
    for folder, _, names in os.walk(res):
        for name in names:
            path = os.path.join(folder, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                macros.update(dict(macro_re.findall(text)))
                files[path] = macro_re.sub("", text)
            else:
                files[path] = None
    changed = True
    while changed:
        changed = False
        for key, value in macros.items():
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], value)
            if new != value:
                macros[key] = new
                changed = True
    for path, text in files.items():
        dest = os.path.join(out, os.path.relpath(path, res))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if text is None:
            shutil.copy(path, dest)
        else:
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            with open(dest, "w", encoding="utf-8") as f:
                f.write(text)


def strip_data_binding(res, out):
    """Copies a res tree, turning each data-binding layout (<layout> root) into the plain layout the
    generated binding classes expect: the inner view, tagged layout/<name>_0 as the binder looks it up."""
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    layouts = os.path.join(out, "layout")
    if not os.path.isdir(layouts):
        return
    for name in os.listdir(layouts):
        path = os.path.join(layouts, name)
        with open(path, encoding="utf-8") as f:
            text = f.read()
        outer = re.search(r"<layout\b([^>]*)>(.*)</layout>", text, re.S)
        if not outer:
            continue
        namespaces = " ".join(re.findall(r'xmlns:\w+="[^"]*"', outer.group(1)))
        inner = re.sub(r"<data\b.*?(/>|</data>)", "", outer.group(2), flags=re.S).strip()
        inner = re.sub(r"^<!--.*?-->\s*", "", inner, flags=re.S)
        inner = re.sub(r"^<([\w.]+)", lambda m: '<%s %s android:tag="layout/%s_0"' % (m.group(1), namespaces, name[:-4]),
                       inner, count=1)
        with open(path, "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner + "\n")


def compile_res(res, flat):
    if os.path.exists(flat):
        os.remove(flat)
    run("aapt2", "compile", "--dir", res, "-o", flat)


def javap_constants(jar, cls):
    out = run("javap", "-constants", "-classpath", jar, cls)
    return re.findall(r"public static final int (\w+) = (-?\d+);", out)


def build_framework_extra(android_all):
    """A stub package 'android' declaring the framework resources newer than framework-res.apk (API 29) at
    their real API-35 ids, so library resources that name them link. Only the ids matter."""
    apk = os.path.join(WORK, "fwextra.apk")
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r"resource 0x[0-9a-f]+ (\w+/\S+)", run("aapt2", "dump", "resources", FRAMEWORK)))
    stub_values = {"attr": None, "color": "<color name=\"%s\">#000000</color>", "dimen": "<dimen name=\"%s\">0dp</dimen>",
                   "drawable": "<drawable name=\"%s\">#00000000</drawable>", "string": "<string name=\"%s\"></string>",
                   "style": "<style name=\"%s\"/>", "integer": "<integer name=\"%s\">0</integer>",
                   "bool": "<bool name=\"%s\">false</bool>", "id": "<item type=\"id\" name=\"%s\"/>",
                   "array": "<array name=\"%s\"/>", "fraction": "<fraction name=\"%s\">0%%</fraction>"}
    public, values = [], []
    for rtype, stub in stub_values.items():
        for name, value in javap_constants(android_all, "android.R$" + rtype):
            if rtype == "style":
                name = name.replace("_", ".")
            if "%s/%s" % (rtype, name) in known:
                continue
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, int(value) & 0xffffffff))
            if rtype == "attr":
                values.append('<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>'
                              % name)
            else:
                values.append(stub % name)
    src = os.path.join(WORK, "fwextra")
    os.makedirs(os.path.join(src, "res/values"), exist_ok=True)
    with open(os.path.join(src, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(values), "\n".join(public)))
    with open(os.path.join(src, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    flat = os.path.join(WORK, "fwextra.zip")
    compile_res(os.path.join(src, "res"), flat)
    run("aapt2", "link", "--manifest", os.path.join(src, "AndroidManifest.xml"), "-o", apk, flat)
    return apk


def committed_ids():
    """(type, resource name) -> id from the committed R.java; a style field Theme_App_Starting is Theme.App.Starting."""
    ids = {}
    rtype = None
    with open(R_JAVA, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"static final class (\w+)", line)
            if m:
                rtype = m.group(1)
            m = re.search(r"static final int (\w+) = (-?\d+);", line)
            if m:
                name = m.group(1).replace("_", ".") if rtype == "style" else m.group(1)
                ids[(rtype, name)] = int(m.group(2)) & 0xffffffff
    return ids


def read_symbols(path):
    """R.txt lines: 'int type name 0x7f..' or 'int[] styleable name { .. }'."""
    symbols = []
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append(tuple(parts))
    return symbols


def write_r(package, wanted, linked):
    """An R class for a library package: the library's own symbols with the final ids of the linked app."""
    by_type = {}
    for kind, rtype, name, value in linked:
        if (rtype, name) in wanted:
            by_type.setdefault(rtype, []).append((kind, name, value.strip()))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(GENERATED, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def res_symbols(res):
    """(type, name) pairs that a res tree defines, for the library stand-in's R."""
    wanted = set()
    for folder, _, names in os.walk(res):
        rtype = os.path.basename(folder).split("-")[0]
        for name in names if folder != res else []:
            path = os.path.join(folder, name)
            if rtype == "values":
                with open(path, encoding="utf-8") as f:
                    for tag, attrs in re.findall(r'<(\w+)([^>]*\bname="[^"]+"[^>]*)>', f.read()):
                        item = re.search(r'\bname="([^"]+)"', attrs).group(1).replace(".", "_")
                        if tag == "item":
                            tag = re.search(r'\btype="([^"]+)"', attrs).group(1)
                        if tag in ("string", "color", "dimen", "drawable", "style", "integer", "bool", "id"):
                            wanted.add((tag, item))
            else:
                wanted.add((rtype, os.path.splitext(name)[0]))
                if name.endswith(".xml"):
                    with open(path, encoding="utf-8") as f:
                        for item in re.findall(r'@\+id/(\w+)', f.read()):
                            wanted.add(("id", item))
    return wanted


def main():
    android_all = sys.argv[1]
    os.makedirs(WORK, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    aars = unpack_aars(os.path.join(TARGET, "aar-files"), classes)
    unpack_aars(os.path.join(TARGET, "aar-test-files"), test_classes)

    flats = []
    libraries = {}
    for aar in aars:
        res = os.path.join(aar, "res")
        manifest = os.path.join(aar, "AndroidManifest.xml")
        with open(manifest, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.exists(os.path.join(aar, "R.txt")):
            libraries.setdefault(package, set()).update((r[1], r[2]) for r in read_symbols(os.path.join(aar, "R.txt")))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(WORK, "flat", os.path.basename(aar) + ".zip")
        if not os.path.exists(flat):
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            plain = os.path.join(WORK, "res", os.path.basename(aar))
            shutil.rmtree(plain, ignore_errors=True)
            inline_macros(res, plain)
            compile_res(plain, flat)
        flats.append(flat)

    for i, res in enumerate(APP_RES):
        if os.path.isdir(res):
            plain = os.path.join(WORK, "app-res-%d" % i)
            strip_data_binding(res, plain)
            flat = os.path.join(WORK, "app-%d.zip" % i)
            compile_res(plain, flat)
            flats.append(flat)

    ids = committed_ids()
    stable = os.path.join(WORK, "stable-ids.txt")
    with open(stable, "w") as f:
        for (rtype, name), value in sorted(ids.items()):
            f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, rtype, name, value))

    apk = os.path.join(WORK, "resources.ap_")
    symbols = os.path.join(WORK, "R.txt")
    args = ["aapt2", "link", "-I", FRAMEWORK, "-I", build_framework_extra(android_all), "--manifest", MANIFEST,
            "--auto-add-overlay", "--stable-ids", stable, "-o", apk, "--output-text-symbols", symbols]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        args += ["-A", os.path.join(ROOT, "src/main/assets")]
    for flat in flats:
        args += ["-R", flat]
    run(*args)

    linked = read_symbols(symbols)
    wrong = []
    for kind, rtype, name, value in linked:
        key = (rtype, name.replace("_", ".") if rtype == "style" else name)
        if kind == "int" and key in ids and int(value, 16) != ids[key]:
            wrong.append("%s/%s is 0x%s, R.java says 0x%08x" % (rtype, name, value[2:], ids[key]))
    if wrong:
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))

    shutil.rmtree(GENERATED, ignore_errors=True)
    for package, wanted in libraries.items():
        write_r(package, wanted, linked)
    write_r(LIBRARY_PACKAGE, res_symbols(APP_RES[1]), linked)

    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
